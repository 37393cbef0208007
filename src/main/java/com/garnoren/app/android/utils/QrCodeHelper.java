/*
 * Renders text as a black-and-white QR bitmap through zxing and resizes bitmaps for it.
 * createQrCode encodes with a one-module margin and copies the dark area into a tighter BitMatrix.
 * It turns that matrix into ARGB pixels and hands the bitmap to scaleBitmap, which keeps the
 * aspect ratio and may recycle its input. An encoding failure yields null.
 */
package com.garnoren.app.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import kotlin.jvm.internal.Intrinsics;


import java.util.Hashtable;
import java.util.Map;

/**
 * 二维码生成工具
 */
public final class QrCodeHelper {
    public static final QrCodeHelper INSTANCE = new QrCodeHelper();

    private QrCodeHelper() {
    }

    /**
     * 缩放图像
     *
     * @param src     要缩放的图像
     * @param width   缩放后的宽度
     * @param height  缩放后的高度
     * @param recycle 是否回收传入的图像
     * @return 缩放后的图像
     */
    public final Bitmap scaleBitmap(Bitmap src, int width, int height, boolean recycle) {

        Intrinsics.checkParameterIsNotNull(src, "src");
        // -1 means a side is unspecified. With both sides unspecified, or when either side already
        // has its target size, the source is returned as is and is never recycled.
        if (width == -1 && height == -1) return src;
        if (src.getWidth() == width || src.getHeight() == height) return src;
        float sx = 1.0F * width / src.getWidth();
        float sy = 1.0F * height / src.getHeight();

        // 根据参数换算出缩放的比例
        if (height != -1 && (width == -1 || sx > sy)) sx = sy;
        else sy = sx;
        Bitmap dst = Bitmap.createScaledBitmap(src, (int) (src.getWidth() * sx), (int) (src.getHeight() * sy), true);
        // 判断是否要回收原来的图像
        if (recycle && !Intrinsics.areEqual(src, dst)) {
            src.recycle();
        }
        Intrinsics.checkExpressionValueIsNotNull(dst, "dst");
        return dst;
    }


    // 使用类库[Google zxing]
    public final Bitmap createQrCode(String str, int qrSize) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        BitMatrix matrix;
        Map hints = new Hashtable();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, qrSize, qrSize, hints);
            Intrinsics.checkExpressionValueIsNotNull(bitMatrix, "MultiFormatWriter().enco…t, widthAndHeight, hints)");
            // The rectangle holds left, top, width and height of the dark modules. The copy starts
            // at its top-left corner and takes one extra column and row.
            int[] rec = bitMatrix.getEnclosingRectangle();
            int resWidth = rec[2] + 1;
            int resHeight = rec[3] + 1;

            matrix = new BitMatrix(resWidth, resHeight);
            matrix.clear();
            int i;
            int j;
            for (i = 0; i < resWidth; i++) {
                for (j = 0; j < resHeight; j++) {
                    if (bitMatrix.get(rec[0] + i, rec[1] + j)) {
                        matrix.set(i, j);
                    }
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        int width = matrix.getWidth();
        int height = matrix.getHeight();

        // 二维矩阵转为一维像素数组
        int[] pixels = new int[width * height];
        int topPadding = 0;
        // subZero stays true until the first dark pixel, so topPadding records the first row that
        // holds a dark module.
        boolean subZero = true;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    if (subZero) {
                        topPadding = y;
                        subZero = false;
                    }
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // A nonzero topPadding is cropped from all four sides by drawing at a negative offset. The
        // result is then scaled to qrSize and the intermediate bitmap is recycled.
        if (topPadding != 0) {
            Bitmap resBitmap = Bitmap.createBitmap(width - topPadding * 2, height - topPadding * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resBitmap);
            canvas.drawBitmap(bitmap, -topPadding, -topPadding, null);
            bitmap.recycle();
            bitmap = scaleBitmap(resBitmap, qrSize, qrSize, true);
        } else if (bitmap.getWidth() < qrSize && bitmap.getHeight() < qrSize) {
            bitmap = scaleBitmap(bitmap, qrSize, qrSize, true);
        }
        return bitmap;
    }
}
