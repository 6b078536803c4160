package com.fendaria.sdkutils.reflect;

/**
 * One line of a process memory map: address range, permissions, offset, device, inode and path.
 */
public class MemoryMapping {
    public final String line;
    public final boolean readable;
    public final boolean writable;
    public final boolean executable;

    public MemoryMapping(String line) {
        this.line = line;
        String[] fields = line.trim().split("\\s+");
        String permissions = fields.length > 1 ? fields[1] : "";
        readable = permissions.length() > 0 && permissions.charAt(0) == 'r';
        writable = permissions.length() > 1 && permissions.charAt(1) == 'w';
        executable = permissions.length() > 2 && permissions.charAt(2) == 'x';
    }
}
