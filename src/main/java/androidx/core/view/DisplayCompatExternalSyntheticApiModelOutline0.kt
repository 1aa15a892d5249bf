/*
 * Wraps single platform calls in static overloads of m: shaping a space to find a paint's font,
 * reading a translation's text value, and setting one flag on job or text-selection builders; the
 * methods share no state and need no call order.
 */
package androidx.core.view

import android.app.job.JobInfo
import android.graphics.Paint
import android.graphics.fonts.Font
import android.graphics.text.PositionedGlyphs
import android.graphics.text.TextRunShaper
import android.view.textclassifier.TextSelection
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse

object `DisplayCompat$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(paint: Paint): PositionedGlyphs {
        // Shapes one space character, with full context, no offset and left-to-right direction,
        // using the paint's settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint)
    }

    @JvmStatic
    fun m(positionedGlyphs: PositionedGlyphs): Font {
        // Index 0 is the first glyph, so for the space shaped above this is its font.
        return positionedGlyphs.getFont(0)
    }

    @JvmStatic
    fun m(response: ViewTranslationResponse): TranslationResponseValue {
        return response.getValue("android:text")
    }

    @JvmStatic
    fun m(builder: JobInfo.Builder) {
        builder.setExpedited(true)
    }

    @JvmStatic
    fun m(builder: TextSelection.Request.Builder) {
        builder.setIncludeTextClassification(true)
    }
}
