package app.library.ui;

import kotlin.Metadata;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\bf\u0018\0 \u00022\u00020\u0001:\u0001\u0002\u00a8\u0006\u0003", d2 = {"Lcom/garnoren/app/library/ui/IView;",
        "", "Companion", "library_release"}, mv = {1, 1, 13})
public abstract interface MvpView {
    Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final MvpView nullView = new NullView();

        private Companion() {
            super();
        }

        public final MvpView getNullView() {
            return nullView;
        }
    }
}
