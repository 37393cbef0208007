/*
 * Click handler for an AnchorDataViewHolder: it builds an anchor detail route from the uid of the
 * holder's bound data and passes that route to the holder's dispatchEvent.
 */
package app.anchor.viewholder;

import android.view.View;

import app.bean.AnchorDataBean;
import app.intent.Routes;
import app.library.ui.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderPageClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final AnchorDataViewHolder page;

    HeaderPageClickListener(AnchorDataViewHolder a) {
        super(1);
        this.page = a;
    }

    @Override
    public Unit invoke(View obj) {
        // The Kotlin function call and direct onClick calls take the same path, and the result is
        // always Unit.
        onClick(obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BaseViewHolder holder = this.page;
        // The cast expects getData() to return an AnchorDataBean, so any other bound data throws
        // ClassCastException here.
        holder.dispatchEvent(Routes.INSTANCE.anchorDetail(((AnchorDataBean) holder.getData()).getUid()));
    }
}
