/*
 * Converts a decoded Bitmap resource into a BitmapDrawable resource tied to the Resources given at
 * construction. The wrapping itself is delegated to s.a, and the options argument is not used.
 */
package com.bumptech.glide.load.d.f;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.b.F;
import com.bumptech.glide.load.d.a.s;
import com.bumptech.glide.load.j;

import lib.image.core.util.Preconditions;

/**
 * An {@link e_2} that converts {@link Bitmap Bitmaps} into {@link BitmapDrawable BitmapDrawables}.
 */
public class b_2 implements e_2<Bitmap, BitmapDrawable> {
  private final Resources a;

  public b_2(Resources resources) {
    // Rejects a null Resources here, so every later transcode has one to pass to s.a.
    this.a = Preconditions.checkNotNull(resources);
  }

  @Override
  public F<BitmapDrawable> a(F<Bitmap> toTranscode, j options) {
    return s.a(a, toTranscode);
  }
}
