package app.config.file;

import android.os.Environment;

import app.config.AppCore;
import app.config.ConfigBuilder;
import app.library.ui.Feature;

import java.io.File;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1={"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\u0000 \u00122\u00020\u0001:\u0001\u0012B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J&\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\n\u001a\u00020\u00062\b\b\u0002\u0010\u000b\u001a\u00020\fH\u0002J&\u0010\u0007\u001a\u0004\u0018\u00010\b2\u0006\u0010\n\u001a\u00020\u00062\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\b2\b\b\u0002\u0010\u000b\u001a\u00020\fJ\n\u0010\r\u001a\u0004\u0018\u00010\bH\u0002J&\u0010\u000e\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\n\u001a\u00020\u00062\b\b\u0002\u0010\u000b\u001a\u00020\fH\u0002J&\u0010\u000e\u001a\u0004\u0018\u00010\b2\u0006\u0010\n\u001a\u00020\u00062\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\b2\b\b\u0002\u0010\u000b\u001a\u00020\fJ\u0006\u0010\u000f\u001a\u00020\bJ\b\u0010\u0010\u001a\u00020\u0011H\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0013"}, d2={"Lcom/samplevendor/app/library/core/file/FileModule;", "Lcom/samplevendor/app/library/ui/BaseModule;", "builder", "Lcom/samplevendor/app/library/core/ConfigBuilder;", "(Lcom/samplevendor/app/library/core/ConfigBuilder;)V", "rootDirPath", "", "getDir", "Ljava/io/File;", "dir", "fileName", "flag", "", "getExternalRootDir", "getFile", "getRootDir", "isAllowUseSDCard", "", "Companion", "library_release"}, mv={1, 1, 13})
public final class FileModule
extends Feature {
    private final String rootDirPath;
    public static final FileModuleCompanion companion;

    public FileModule(ConfigBuilder configBuilder) {
        super(configBuilder);
        Intrinsics.checkParameterIsNotNull(configBuilder, "builder");
        this.rootDirPath = configBuilder.getExternalDirPath();
    }

    static {
        companion = new FileModuleCompanion(null);
    }

    public static File getFile$default(FileModule fileModule, String fileName, File dir, int flag, int mask, Object marker) {
        if (0 != (mask & 2)) {
            dir = fileModule.getRootDir();
        }
        if (0 != (mask & 4)) {
            flag = 0;
        }
        return fileModule.getFile(fileName, dir, flag);
    }

    static File getDir$default(FileModule fileModule, File dir, String fileName, int flag, int mask, Object marker) {
        if (0 != (mask & 4)) {
            flag = 0;
        }
        return fileModule.getDir(dir, fileName, flag);
    }

    // flag 1: must already exist; 2: create if missing; 3: delete and recreate;
    // otherwise: accepted unless it exists as a non-directory
    private final File getDir(File dir, String fileName, int flag) {
        if (!this.isEnabled()) {
            return null;
        }
        if (dir == null) {
            return null;
        }
        File target = new File(dir, fileName);
        switch (flag) {
            case 3: {
                if (target.exists() && !target.delete()) return null;
                if (target.mkdirs()) return target;
                return null;
            }
            case 1: {
                if (target.exists()) return target;
                return null;
            }
            case 2: {
                if (!target.exists()) {
                    if (!target.mkdirs()) return null;
                }
                if (!target.exists()) return target;
                if (target.isDirectory()) return target;
                return null;
            }
        }
        if (!target.exists()) return target;
        if (target.isDirectory()) return target;
        return null;
    }

    private final File getExternalRootDir() {
        if (!this.isEnabled()) {
            return null;
        }
        File externalDir = Environment.getExternalStorageDirectory();
        return this.getDir(externalDir, this.rootDirPath, 2);
    }

    private final boolean isAllowUseSDCard() {
        return AppCore.INSTANCE.getSystemModule().hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public final File getFile(String fileName, File dir, int flag) {
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        return this.getDir(dir, fileName, flag);
    }

    public final File getRootDir() {
        if (this.isAllowUseSDCard()) {
            File rootDir = this.getExternalRootDir();
            if (rootDir == null) {
                File cacheDir = AppCore.INSTANCE.getApplication().getCacheDir();
                Intrinsics.checkExpressionValueIsNotNull(cacheDir, "SysContext.getApplication().cacheDir");
                rootDir = cacheDir;
            }
            return rootDir;
        }
        File cacheDir = AppCore.INSTANCE.getApplication().getCacheDir();
        Intrinsics.checkExpressionValueIsNotNull(cacheDir, "SysContext.getApplication().cacheDir");
        return cacheDir;
    }

    public static final class FileModuleCompanion {
        private FileModuleCompanion() {
        }

        public FileModuleCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
