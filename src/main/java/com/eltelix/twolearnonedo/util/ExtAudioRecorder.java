/*
 * Records the microphone into a file in one of two modes fixed at construction. In compressed mode
 * MediaRecorder writes AMR straight to the file. Otherwise AudioRecord feeds a reader thread that
 * streams 16-bit mono PCM after a 44-byte placeholder and fills in the WAV header once recording
 * ends. The volatile recording flag is the state the threads share: recordChat sets it, the reader
 * loop polls it, and stopRecord clears it and joins the reader, so the header is written before
 * stopRecord returns. recordChat always stops an earlier recording first; stop also releases the
 * AudioRecord, and reset deletes the last file.
 */
package com.eltelix.twolearnonedo.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a file: uncompressed as a WAV file (16-bit PCM, mono, 8 kHz) read from
 * AudioRecord on a thread of its own, or compressed with MediaRecorder (AMR).
 */
public class ExtAudioRecorder {

    private static final int SAMPLE_RATE = 8000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Size of the plain PCM WAV header: a 12-byte RIFF chunk, a 24-byte fmt chunk and an 8-byte
     * data chunk header. Both the placeholder written at the start and the data length computed at
     * the end rely on it.
     */
    private static final int HEADER_SIZE = 44;

    private final boolean compressed;
    private AudioRecord audioRecord;
    private MediaRecorder mediaRecorder;
    private Thread reader;
    /**
     * Volatile because the reader thread polls it while the caller's thread clears it in
     * stopRecord.
     */
    private volatile boolean recording;
    /**
     * Path of the current or last recording; reset deletes this file.
     */
    private String filePath;

    private ExtAudioRecorder(boolean compressed) {
        this.compressed = compressed;
    }

    public static ExtAudioRecorder getInstanse(boolean compressed) {
        return new ExtAudioRecorder(compressed);
    }

    /** Starts recording into dir + fileName, replacing a file of that name. */
    public void recordChat(String dir, String fileName) {
        // Ends and finalizes any running recording before the fields below are replaced, so the
        // earlier file and thread are not left open.
        stopRecord();
        File folder = new File(dir);
        // Creates missing parent folders; the result is not checked, so a failure only shows when
        // the file is opened.
        folder.mkdirs();
        filePath = new File(folder, fileName).getPath();
        try {
            if (compressed) {
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mediaRecorder.setOutputFile(filePath);
                mediaRecorder.prepare();
                mediaRecorder.start();
                // Set only after start succeeds, so any exception during setup leaves the flag
                // false and a later stopRecord does nothing.
                recording = true;
            } else {
                startWav();
            }
        } catch (Exception e) {
            // A failed start reaches the caller only through the flag; nothing is thrown.
            recording = false;
        }
    }

    private void startWav() throws IOException {
        // Reads in chunks of at least 2048 bytes, which is 1024 samples or 128 ms at 8000 samples
        // of 2 bytes per second. A larger platform minimum wins. A negative error code from
        // getMinBufferSize still yields 2048.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 2048);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        final RandomAccessFile out = new RandomAccessFile(filePath, "rw");
        // Truncates an older file of the same name, then reserves the header bytes so that audio
        // starts at offset 44.
        out.setLength(0);
        out.write(new byte[HEADER_SIZE]);
        final byte[] buffer = new byte[bufferSize];
        audioRecord.startRecording();
        // Must be true before the thread starts, or its loop would exit at once.
        recording = true;
        reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs until stopRecord clears the flag; each read waits for up to a buffer of
                    // audio.
                    while (recording) {
                        int n = audioRecord.read(buffer, 0, buffer.length);
                        // A count of zero or a negative error code writes nothing.
                        if (n > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // The data length is the file size minus the header. For example, 10 s of
                    // audio gives 160000 data bytes.
                    writeWavHeader(out, out.length() - HEADER_SIZE);
                } catch (IOException e) {
                    // the file stays as far as it was written
                } finally {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }, "audio-recorder");
        reader.start();
    }

    /** Ends the recording; the file is complete when this returns. */
    public void stopRecord() {
        // Returns at once when nothing is recording, so repeated calls have no effect.
        if (!recording) {
            return;
        }
        // Clearing the flag first lets the reader finish its current read and leave its loop.
        recording = false;
        if (mediaRecorder != null) {
            try {
                // MediaRecorder.stop throws when no data was captured; the release below still
                // runs.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // nothing was recorded
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (reader != null) {
            try {
                // Waits until the reader has written the header and closed the file, which is what
                // makes the file complete on return.
                reader.join();
            } catch (InterruptedException e) {
                // Restores the interrupt status so the caller can still see it.
                Thread.currentThread().interrupt();
            }
            reader = null;
        }
        if (audioRecord != null) {
            // Only stopped here; the AudioRecord is kept until stop() releases it.
            audioRecord.stop();
        }
    }

    /** Drops the last recording's file. */
    public void reset() {
        stopRecord();
        if (filePath != null) {
            // Deleted only after stopRecord, so the reader thread no longer writes to it.
            new File(filePath).delete();
            filePath = null;
        }
    }

    /** Frees the microphone. */
    public void stop() {
        stopRecord();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    /** The bytes of a recorded file (a recording going on is ended first), or null when it can't be read. */
    public byte[] getAudioByte(String path) {
        // Ends a running recording first, so a WAV file is read only after its header is in place.
        stopRecord();
        try {
            InputStream in = new FileInputStream(path);
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies until read reports the end of the stream with -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A missing or unreadable file gives null instead of an exception.
            return null;
        }
    }

    private static void writeWavHeader(RandomAccessFile out, long dataLength) throws IOException {
        int channels = 1;
        int bitsPerSample = 16;
        // 8000 * 1 * 16 / 8 = 16000 bytes per second.
        long byteRate = SAMPLE_RATE * channels * bitsPerSample / 8;
        out.seek(0);
        // WAV numbers are little-endian while RandomAccessFile writes big-endian, hence
        // reverseBytes on every number field below.
        out.writeBytes("RIFF");
        // The RIFF size counts everything after this field: the 36 remaining header bytes plus the
        // data.
        out.writeInt(Integer.reverseBytes((int) (dataLength + 36)));
        out.writeBytes("WAVE");
        out.writeBytes("fmt ");
        // An fmt chunk size of 16 followed by format code 1 marks plain PCM.
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) channels));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes((int) byteRate));
        // Block align: 1 * 16 / 8 = 2 bytes per sample frame.
        out.writeShort(Short.reverseBytes((short) (channels * bitsPerSample / 8)));
        out.writeShort(Short.reverseBytes((short) bitsPerSample));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataLength));
    }
}
