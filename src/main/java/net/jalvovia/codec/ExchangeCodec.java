package net.jalvovia.codec;

import cb.BufferSink;
import cb.BufferSource;

import pa.Request;
import pa.Response;

import ua.Connection;

/**
 * Contract for writing one request and reading its response over the Connection returned by
 * connection().
 */
public interface ExchangeCodec {
    BufferSink createRequestBody(Request request, long contentLength);

    BufferSource openResponseBodySource(Response response);

    void finishRequest();

    void cancel();

    Response.Builder readResponseHeaders(boolean expectContinue);

    Connection connection();

    void flushRequest();

    void writeRequestHeaders(Request request);

    long reportedContentLength(Response response);
}
