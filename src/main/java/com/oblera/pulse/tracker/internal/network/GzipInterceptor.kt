/*
 * An OkHttp interceptor that gzip-compresses request bodies and decompresses gzip responses to the
 * requests it compressed. intercept passes a request through unchanged if it already has a
 * Content-Encoding header, has no body, or has a known length below 800 bytes. Otherwise gzip
 * wraps the body in a streaming compressor, and forceContentLength runs it at once into a buffer
 * so the request goes out with a fixed length. Only responses to compressed requests are checked,
 * and those marked gzip are inflated into a plain text body.
 */
package com.oblera.pulse.tracker.internal.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.GzipSource
import okio.buffer

open class GzipInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().let { request ->
            val body = request.body
            // For example, a 500-byte body is sent as is, while an 800-byte body or one of unknown
            // length (-1) is compressed.
            return if (isAlreadyCompressed(request) || body == null || !isLongEnoughToBeCompressed(body)) {
                chain.proceed(request)
            } else {
                // Order matters: gzip only wraps the body, and forceContentLength calls its
                // writeTo right away, so compression happens here, once, before the request
                // proceeds.
                val newBody = forceContentLength(gzip(body))
                chain
                    .proceed(request.newBuilder().apply {
                        header(CONTENT_ENCODING, GZIP)
                        // The method is set again with the same verb only to swap in the
                        // compressed body.
                        method(request.method, newBody)
                    }.build())
                    .let { response -> if (isResponseCompressed(response)) unzip(response) else response }
            }
        }
    }

    /**
     * Ensures Content-Length header in order to avoid chunked transferring
     */
    private fun forceContentLength(requestBody: RequestBody): RequestBody {
        // Writing into an in-memory Buffer makes the full size known before sending.
        val buffer = Buffer().apply { requestBody.writeTo(this) }
        return object : RequestBody() {
            override fun contentType() = requestBody.contentType()

            /**
             * A fixed length makes OkHttp send a Content-Length header instead of using chunked
             * transfer.
             */
            override fun contentLength() = buffer.size

            override fun writeTo(sink: BufferedSink) {
                // snapshot copies the bytes without consuming the buffer, so each call to writeTo
                // sends the same compressed bytes.
                sink.write(buffer.snapshot())
            }
        }
    }

    private fun gzip(requestBody: RequestBody): RequestBody {
        return object : RequestBody() {
            override fun contentType() = requestBody.contentType()

            /**
             * -1 marks the length as unknown, since the compressed size exists only after writing.
             */
            override fun contentLength() = -1L

            override fun writeTo(sink: BufferedSink) {
                val gzippedSink = GzipSink(sink).buffer()
                requestBody.writeTo(gzippedSink)
                // Closing writes the gzip trailer; without it the compressed stream would be
                // incomplete.
                gzippedSink.close()
            }
        }
    }

    private fun isAlreadyCompressed(request: Request) = request.header(CONTENT_ENCODING) != null

    /**
     * A negative length means unknown, and such bodies are compressed.
     */
    private fun isLongEnoughToBeCompressed(body: RequestBody) =
        body.contentLength().let { it < 0 || it >= MIN_CONTENT_LENGTH_TO_COMPRESS }

    /**
     * GZIP.equals(null) is false, and the match is case-sensitive, so a header of "GZIP" is not
     * inflated.
     */
    private fun isResponseCompressed(response: Response) = GZIP.equals(response.header(CONTENT_ENCODING))

    private fun unzip(response: Response): Response {
        // A response without a body is returned unchanged.
        return response.body?.run {
            // The whole inflated body is read into memory and decoded as UTF-8 text.
            val responseBody = GzipSource(source()).buffer().readUtf8()
            val mediaType = contentType()
            response
                .newBuilder()
                .headers(response.headers.newBuilder().apply {
                    // Both headers describe the compressed payload, so they are removed once the
                    // body is inflated.
                    removeAll(CONTENT_ENCODING)
                    removeAll(CONTENT_LENGTH)
                }.build())
                .body(responseBody.toResponseBody(mediaType))
                .message(response.message)
                .build()
        } ?: response
    }

    companion object {
        private const val GZIP = "gzip"
        private const val CONTENT_ENCODING = "Content-Encoding"
        private const val CONTENT_LENGTH = "Content-Length"

        /**
         * Request bodies with a shorter known length are not compressed
         */
        private const val MIN_CONTENT_LENGTH_TO_COMPRESS = 800L
    }
}
