package encoding

import android.util.Base64

object Base64Encoder {
    /** Base64 of the text's UTF-8 bytes, with line breaks (Base64.DEFAULT). */
    fun encode(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
}
