/*
 * Declares what a codec does for one HTTP exchange over an OkHttp Connection: it writes, flushes
 * and finishes the request, reads the response headers and body, reports the response content
 * length, and cancels.
 */
package net.jalvovia.codec;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;

public interface ExchangeCodec {
    BufferedSink createRequestBody(Request request, long contentLength);

    BufferedSource openResponseBodySource(Response response);

    void finishRequest();

    void cancel();

    Response.Builder readResponseHeaders(boolean expectContinue);

    Connection connection();

    void flushRequest();

    void writeRequestHeaders(Request request);

    long reportedContentLength(Response response);
}
