/*
 * Wraps another request body and reports upload progress. The type and length are taken from the
 * wrapped body. writeTo passes its output through a counting sink, and after each chunk is
 * written, the sink adds the chunk's size to a running total. It then calls the listener with that
 * total and the full length. The listener is called on whatever thread writes the body.
 */
package com.eltelix.twolearnonedo.newframe.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传进度: wraps a request body and tells the listener how many bytes of it have been written.
 */
public class CountingRequestBody extends RequestBody {

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private final RequestBody delegate;
    private final Listener listener;

    /**
     * Neither argument is checked here; a null listener only fails at the first chunk written.
     */
    public CountingRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // This is the wrapped body's value, and the progress calls pass it on unchanged, so it is
        // -1 there if the length is unknown.
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is created on each call, so a body that is written again restarts
        // its count at zero.
        BufferedSink counting = Okio.buffer(new CountingSink(sink));
        delegate.writeTo(counting);
        // The flush pushes the last buffered bytes through the counting sink; without it, those
        // bytes would be written late and the final progress call could come after writeTo
        // returns.
        counting.flush();
    }

    private final class CountingSink extends ForwardingSink {

        /**
         * The running total for one writeTo call; it only grows.
         */
        private long bytesWritten = 0;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // The bytes are counted only after the wrapped write returns, so a write that throws
            // is never reported.
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // For example, a 2048-byte body written in two 1024-byte chunks gives calls with 1024
            // and 2048, each against a length of 2048.
            listener.onRequestProgress(bytesWritten, contentLength());
        }
    }
}
