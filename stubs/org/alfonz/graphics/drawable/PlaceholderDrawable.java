// Small stand-in for the Alfonz library's PlaceholderDrawable, written from the app's calls.
package org.alfonz.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import java.util.Locale;

/** First letter of text (or of fallbackText when text is empty) centred on a circle (round) or a rectangle. */
public class PlaceholderDrawable extends Drawable {
	private final String letter;
	private final int textSizePercent;
	private final boolean round;
	private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint foreground = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** textSizePercent: letter size as a percentage of the smaller side of the bounds (60 = 60 %). Colours: derived from text, white letter. */
	public PlaceholderDrawable(String text, String fallbackText, int textSizePercent, boolean round) {
		this(text, fallbackText, textSizePercent, round,
				Color.HSVToColor(new float[]{(text == null ? 0 : text.hashCode() & 0x7fffffff) % 360, 0.6f, 0.75f}), Color.WHITE);
	}

	public PlaceholderDrawable(String text, String fallbackText, int textSizePercent, boolean round, int backgroundColor, int textColor) {
		String s = text == null || text.trim().isEmpty() ? fallbackText : text.trim();
		letter = s == null || s.isEmpty() ? "" : s.substring(0, s.offsetByCodePoints(0, 1)).toUpperCase(Locale.getDefault());
		this.textSizePercent = textSizePercent;
		this.round = round;
		background.setColor(backgroundColor);
		foreground.setColor(textColor);
		foreground.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void draw(Canvas canvas) {
		Rect b = getBounds();
		float x = b.exactCenterX(), y = b.exactCenterY(), side = Math.min(b.width(), b.height());
		if (round) canvas.drawCircle(x, y, side / 2, background);
		else canvas.drawRect(b, background);
		foreground.setTextSize(side * textSizePercent / 100);
		canvas.drawText(letter, x, y - (foreground.ascent() + foreground.descent()) / 2, foreground);
	}

	@Override
	public void setAlpha(int alpha) {
		background.setAlpha(alpha);
		foreground.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter filter) {
		background.setColorFilter(filter);
		foreground.setColorFilter(filter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
