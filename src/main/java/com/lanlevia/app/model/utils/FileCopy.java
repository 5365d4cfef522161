/*
 * Copies files and directory trees on the local file system, and moves a file by copying it and
 * then deleting the source. copyFileOrDirectory recurses into directories, recreating each one
 * under the target by name, and hands plain files to copyFile. copyFile creates missing parent
 * directories and the target file, then transfers the bytes through file channels.
 * copyChildOfDirectory runs the same recursion over a directory's entries without recreating the
 * directory itself. moveFile serializes moves on a shared lock and deletes the source only after a
 * successful copy.
 */
package com.lanlevia.app.model.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public class FileCopy {
    /**
     * Only moveFile takes this lock, so one move per instance runs at a time, while direct copy
     * and delete calls stay unguarded.
     */
    private final Object lock = new Object();

    public void copyChildOfDirectory(String sourceLocation2, String targetLocation2) {
        try {
            File source = new File(sourceLocation2);
            File target = new File(targetLocation2);
            if (source.isDirectory()) {
                // Each child keeps its own name because copyFileOrDirectory appends it, so source
                // /a with child b.txt and target /t gives /t/b.txt. A null listing throws here
                // and, like any other error, is only printed.
                for (String str : source.list()) {
                    copyFileOrDirectory(new File(source, str).getPath(), target.getPath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean copyFile(File sourceLocation, File targetLocation) throws IOException {
        if (!targetLocation.getParentFile().exists()) {
            targetLocation.getParentFile().mkdirs();
        }
        if (!targetLocation.exists()) {
            targetLocation.createNewFile();
        }
        FileChannel inStream = null;
        FileChannel outStream = null;
        try {
            inStream = new FileInputStream(sourceLocation).getChannel();
            outStream = new FileOutputStream(targetLocation).getChannel();
            // Copies from offset 0 for the source size read at this moment; true is returned only
            // after both channels are closed.
            outStream.transferFrom(inStream, 0, inStream.size());
        } catch (Exception e) {
            if (inStream != null) {
                inStream.close();
            }
            if (outStream != null) {
                outStream.close();
            }
            // Any Exception closes whichever channels were opened and reports failure as false
            // instead of throwing.
            return false;
        } catch (Throwable t) {
            if (inStream != null) {
                inStream.close();
            }
            if (outStream != null) {
                outStream.close();
            }
            throw t;
        }
        inStream.close();
        outStream.close();
        return true;
    }

    public void copyFileOrDirectory(String sourceLocation2, String targetLocation2) {
        try {
            File source = new File(sourceLocation2);
            // The target path gains the source's own name, so copying /a/dir into /t produces
            // /t/dir with its contents below it.
            File target = new File(targetLocation2, source.getName());
            if (source.isDirectory()) {
                for (String str : source.list()) {
                    copyFileOrDirectory(new File(source, str).getPath(), target.getPath());
                }
                return;
            }
            // Failures from copyFile, including a false result or an IOException, are printed or
            // ignored and never reach the caller.
            copyFile(source, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteRecursive(File mFile) {
        if (mFile.isDirectory()) {
            // requireNonNull throws when a directory cannot be listed, which stops deletion before
            // the directory itself is attempted.
            for (File child : Objects.requireNonNull(mFile.listFiles())) {
                deleteRecursive(child);
            }
        }
        // Children go first because a directory is removed only when empty; the result of delete
        // is not checked.
        mFile.delete();
    }

    public boolean moveFile(File mInFile, File mOutFile) throws IOException {
        boolean lReturn;
        synchronized (this.lock) {
            if (copyFile(mInFile, mOutFile)) {
                try {
                    // Deletion runs only after copyFile returns true; if it throws, false is
                    // returned even though the copy already exists at the target.
                    deleteRecursive(mInFile);
                    lReturn = true;
                } catch (Exception e) {
                    return false;
                }
            } else {
                lReturn = false;
            }
        }
        return lReturn;
    }
}
