/*
 * Wraps RandomAccessFile reads in a block buffer. fillBuffer seeks to the logical position and
 * reads one block, and both read methods serve bytes from that block while the position stays
 * inside it. filePointer, bufferStart and current are the shared state. seek and getFilePointer
 * work on filePointer, because each block read moves the underlying file pointer ahead of what the
 * caller has consumed. close() drops the buffer, and isOpen() tests for that.
 */
package com.fendaria.sdkutils.reflect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * RandomAccessFile that serves reads from an in-memory buffer.
 */
public class BufferedRandomAccessFile extends RandomAccessFile {

    /**
     * -1 means that no block has been read yet, or that the last block read hit end of file; in
     * either case the next buffered read calls fillBuffer.
     */
    public int bufferLength = -1;

    public static final int BUFFER_SIZE = 8192;

    public byte[] buffer;

    /** buffer's position in file */
    public long bufferStart;

    /** current position in file */
    public long filePointer;

    /** current position in buffer */
    public long current;

    public BufferedRandomAccessFile(File f) throws FileNotFoundException {
        // The buffer size comes from a value derived from ValueCache; a size of zero or less makes
        // the other constructor throw.
        this(f, ValueCache.getValue() ^ 0xDAF347F6);
    }

    public BufferedRandomAccessFile(File f, int bufsize) throws FileNotFoundException {
        super(f,KeyTable.decodeKeyB("",mixShort(RandomSource2.nextInt2()^0xF5A8C312,EntropySource.nextSecureInt())));
        if(bufsize<=0) {
            int a=RandomSource.getCachedInt(),b;
            int c;
            throw new IllegalArgumentException(KeyTable.decodeKeyC("",(short)((b=(~a&0x3cc6c779|a&0xc3393886))&~(c=StateMixer.nextInt())|~b&c)));
        }
        buffer = new byte[bufsize];
    }

    private static short mixShort(int a,int b) {
        return (short)((a|b)&(~a|~b));
    }

    @Override
    public int read() throws IOException {
        if (!isOpen()) throw new IOException(CommandHelper.decodeEntropy("",(short)(SeedTable.getCachedInt()^0xA16422A5^RandomSource.getCachedInt()),(short)(RandomSource.getCachedInt()^0x79AE)));
        // The block is reused only when current lies inside it and filePointer is within
        // [bufferStart, bufferStart+bufferLength). Example: an 8192-byte block at bufferStart 0
        // that has been fully read leaves current at 8192, so fillBuffer loads the next block from
        // offset 8192 and resets current to 0.
        if (current>=0&&current<bufferLength) {
            if (filePointer<bufferStart||filePointer>=bufferStart+bufferLength) {
                fillBuffer();
            }
        } else {
            fillBuffer();
        }
        if (bufferLength<=0) return -1;
        int value = buffer[(int)current]&0xFF;
        filePointer++;
        current++;
        return value;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }


    @Override
    public int read(byte[] b, int _off, int _len)
    throws IOException {
        if (!isOpen()) {
            // decode the "not open" message
            short msgKey=(short)(MersenneTwister.nextInt()^0x6C2C6BCE^RandomSource.getCachedInt());
            int[] chars=new int[26];
            StringCursor it=new StringCursor("");
            int count=0;
            while(it.hasNext()){
                int cp=it.nextCodePoint();
                CharacterSet cs=CharacterSet.forValue(cp);
                int localPos=cs.offsetOf(cp);
                short key=KeyTable.keys[count%KeyTable.keys.length];
                chars[count]=cs.toChar(localPos-(key^(msgKey+count)));
                count++;
            }
            throw new IOException(new String(chars,0,count));
        }
        if(bufferLength==-1) fillBuffer();
        int len = _len;
        // Requests longer than the current block bypass the buffer: the file is positioned at the
        // logical pointer and read directly into b.
        if(len>bufferLength) { // read all alone

            seek(filePointer);

            len=super.read(b, _off, _len);

            filePointer += len;

        } else {
            // current+len-1 is the last buffer index the request would touch. Example: with
            // bufferLength 8192, current 8000 and len 500, that index is 8499, past the block, so
            // a fresh block is loaded at filePointer and copying starts at index 0.
            if (current >= 0 && current+len-1 < bufferLength) {
                // the buffer is enough!
                if (filePointer < bufferStart
                        || filePointer + len - 1 >= bufferStart + bufferLength) {
                    fillBuffer();
                }
            } else {
                fillBuffer();
            }
            if(bufferLength > 0) {
                len = Math.min(len, bufferLength - (int) current);
                System.arraycopy(buffer, (int) current, b, _off, len);
                filePointer += len;
                current += len;
            } else len = -1;
        }

        return len;
    }

    /**
     * Seeking first realigns the underlying file to the logical position, since earlier block
     * reads leave it further ahead.
     */
    private void fillBuffer() throws IOException {
        seek(filePointer);
        bufferLength = super.read(buffer, 0, buffer.length);

        bufferStart = filePointer;
        current = 0;
    }

    @Override
    public void close() throws IOException {
        super.close();
        buffer = null;
    }

    @Override
    public long getFilePointer() {
        return filePointer;
    }

    @Override
    public void seek(long p) throws IOException {

        super.seek(p);
        filePointer = p;

        // Keeps current relative to the loaded block, so a seek inside the block lets the next
        // read reuse the buffer; a value outside [0, bufferLength) forces a refill.
        current = filePointer - bufferStart;
    }

    public boolean isOpen() {
        return buffer!=null;
    }


}
