package app.library.ui;

import java.io.Serializable;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0010\u000b\n\u0002\b\u0003\b\u0016\u0018\0 \u00112\u00020\u0001:\u0001\u0011B%\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0007J\u0006\u0010\f\u001a\u00020\0J\u0006\u0010\r\u001a\u00020\0J\u0006\u0010\u000e\u001a\u00020\u000fJ\u0006\u0010\u0010\u001a\u00020\u000fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\u0006\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lcom/garnoren/app/library/ui/BaseLazyLoadBean;",
        "Ljava/io/Serializable;", "obj", "", "code", "", "status", "(Ljava/lang/Object;II)V", "getCode", "()I",
        "getObj", "()Ljava/lang/Object;", "buildFailure", "buildSuccess", "isFailure", "", "isSuccess", "Companion",
        "library_release"}, mv = {1, 1, 13})
public class LazyLoadResult implements Serializable {
    public static final LazyLoadResult.Companion COMPANION = new LazyLoadResult.Companion();
    private static final LazyLoadResult FAILURE = new FailureLoadResult(Unit.INSTANCE, 1);
    private final int code;
    private final java.lang.Object obj;
    private int status;

    public LazyLoadResult() {
        this(Unit.INSTANCE, 0, 0);
    }

    public LazyLoadResult(java.lang.Object obj, int code, int status) {
        super();
        this.obj = obj;
        this.code = code;
        this.status = status;
    }

    public static final LazyLoadResult getFailure() {
        return FAILURE;
    }

    public final int getCode() {
        return code;
    }

    public final java.lang.Object getObj() {
        return obj;
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public final LazyLoadResult getFailure() {
            return LazyLoadResult.getFailure();
        }
    }
}
