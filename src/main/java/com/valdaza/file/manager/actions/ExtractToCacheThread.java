/*
 * Extracts one archive entry into the temporary directory on a background thread, so that the
 * extracted file can be opened. ZIP, APK and JAR entries go through the zip extractor, TAR through
 * the tar extractor and RAR through the rar extractor. Any other kind counts as a failure. On
 * success it sends message 0 with the path, on failure message 3, and every path ends with message
 * 1.
 */
package com.valdaza.file.manager.actions;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.valdaza.file.manager.StoragePaths;
import com.valdaza.file.manager.actions.archive.tar.Compression;
import com.valdaza.file.manager.filetypes.FileCategories.ArchiveKind;
import com.valdaza.file.manager.fileops.extract.ArchiveExtractor;
import com.valdaza.file.manager.fileops.extract.RarExtractor;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

class ExtractToCacheThread extends Thread {

    final ArchiveChoiceListener owner;

    ExtractToCacheThread(ArchiveChoiceListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Rejects entry names that resolve outside the temporary directory, such as ../x, before
        // anything is written. It still sends 1 so the progress dialog closes.
        if (!isInsideDir(StoragePaths.tempDir, owner.owner.entryName)) {
            owner.owner.handler.sendEmptyMessage(3);
            owner.owner.handler.sendEmptyMessage(1);
            return;
        }
        File toOpen = new File(StoragePaths.tempDir, owner.owner.entryName);
        new File(StoragePaths.tempDir).mkdirs();
        boolean extracted = false;
        if (owner.owner.archiveType == ArchiveKind.ZIP || owner.owner.archiveType == ArchiveKind.APK || owner.owner.archiveType == ArchiveKind.JAR) {
            try {
                ArchiveExtractor.extractZipEntry(owner.owner.archivePath, StoragePaths.tempDir, owner.owner.entryName);
                extracted = true;
            } catch (ZipException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (owner.owner.archiveType == ArchiveKind.TAR) {
            Compression compression = Compression.NONE;
            // Only a path ending in .gz selects GZIP, so a.tar.gz is decompressed while a.tar is
            // read as plain TAR.
            if (owner.owner.archivePath.endsWith(".gz"))
                compression = Compression.GZIP;
            extracted = ArchiveExtractor.extractTarEntry(new File(owner.owner.archivePath), new File(StoragePaths.tempDir),
                    owner.owner.entryName, compression);
        } else if (owner.owner.archiveType == ArchiveKind.RAR) {
            extracted = RarExtractor.extractEntry(new File(owner.owner.archivePath),
                    new File(StoragePaths.tempDir), owner.owner.entryName);
        }
        if (extracted) {
            // The path travels in the message data under the key "path", which the handler reads
            // for case 0.
            Message msg = owner.owner.handler.obtainMessage(0);
            Bundle b = new Bundle();
            b.putString("path", toOpen.getAbsolutePath());
            msg.setData(b);
            msg.setTarget(owner.owner.handler);
            msg.sendToTarget();
        } else {
            owner.owner.handler.sendEmptyMessage(3);
        }
        owner.owner.handler.sendEmptyMessage(1);
    }

    /**
     * Canonicalizes both paths, which resolves .. and symbolic links, then requires the target to
     * start with the base plus a separator. With base /t, entry a/b gives /t/a/b and passes.
     * ../t2/x gives /t2/x and fails, even though it begins with /t. An entry that resolves to /t
     * itself also fails. An I/O error counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String entryName) {
        try {
            File base = new File(baseDir).getCanonicalFile();
            File target = new File(base, entryName).getCanonicalFile();
            String prefix = base.getPath().endsWith(File.separator) ? base.getPath() : base.getPath() + File.separator;
            return target.getPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
