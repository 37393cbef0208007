package app.anchor.viewholder;

import android.view.View;

import app.bean.AnchorDataBean;
import app.intent.Routes;
import app.library.ui.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for an anchor row that opens that anchor's detail route.
 */
final class HeaderPageClickListener extends Lambda implements Function1 {
    final AnchorDataViewHolder page;

    HeaderPageClickListener(AnchorDataViewHolder a) {
        super(1);
        this.page = a;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BaseViewHolder holder = this.page;
        // Casts the bound data to AnchorDataBean, so the holder must be bound to that type before
        // a click arrives.
        holder.notifyWithData(Routes.INSTANCE.anchorDetail(((AnchorDataBean) holder.getData()).getUid()));
    }
}
