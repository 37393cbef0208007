/*
 * Gives Kotlin callers extension-function forms of the static helpers in ViewExtensionsKt. Each
 * function only forwards its receiver and arguments, so all behaviour lives in ViewExtensionsKt.
 * The JVM name ViewExtensions keeps this file's class apart from ViewExtensionsKt in the same
 * package, a name the file would otherwise take by default.
 */
@file:JvmName("ViewExtensions")

package app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.view.ViewPager
import android.view.View
import app.library.ui.Feature

/**
 * Kotlin-callable forms of the statics in ViewExtensionsKt: one set for every Kotlin caller.
 */
typealias Run = () -> Unit

fun View.show() = ViewExtensionsKt.show(this)

fun View.hide() = ViewExtensionsKt.hide(this)

fun View.makeInvisible() = ViewExtensionsKt.makeInvisible(this)

fun View.isVisible(): Boolean = ViewExtensionsKt.isVisible(this)

fun View.setOnViewClick(listener: (View) -> Unit) = ViewExtensionsKt.setOnViewClick(this, listener)

/**
 * Both sizes default to null and are passed on as null when they are left out.
 */
fun View.setSize(width: Int? = null, height: Int? = null) = ViewExtensionsKt.setSize(this, width, height)

fun ViewPager.setOnPageChangeListener(listener: (Int) -> Unit) = ViewExtensionsKt.setOnPageChangeListener(this, listener)

fun Paint.getTextHeight(): Float = ViewExtensionsKt.getTextHeight(this)

fun Canvas.drawCenteredText(str: String, x: Float, y: Float, paint: Paint) = ViewExtensionsKt.drawCenteredText(this, str, x, y, paint)

fun Context.getServiceComponent() = ViewExtensionsKt.getServiceComponent(this)

fun Context.getThreadModule() = ViewExtensionsKt.getThreadModule(this)

fun Context.getImageLoader() = ViewExtensionsKt.getImageLoader(this)

fun <T : Feature> Context.getModule(cls: Class<T>): T = ViewExtensionsKt.getModule(this, cls)
