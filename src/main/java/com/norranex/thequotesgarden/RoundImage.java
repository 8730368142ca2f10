/*
 * The paint holds one shader over the bitmap, and each bounds change stretches the whole bitmap
 * onto the new rectangle. draw fills an oval there, so non-square bounds give an ellipse, and a
 * bitmap of other proportions is distorted, not cropped.
 */
package com.norranex.thequotesgarden;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

// Draws a bitmap as a circle filling the drawable's bounds.
public class RoundImage extends Drawable {
	private final Bitmap bitmap;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();

	public RoundImage(Bitmap bitmap) {
		this.bitmap = bitmap;
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
	}

	@Override
	protected void onBoundsChange(Rect rect) {
		bounds.set(rect);
		Matrix matrix = new Matrix();
		// FILL scales each axis separately: a 60x40 bitmap in 120x120 bounds scales by 2 across
		// and 3 down.
		matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), bounds, Matrix.ScaleToFit.FILL);
		paint.getShader().setLocalMatrix(matrix);
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawOval(bounds, paint);
	}

	@Override
	public int getIntrinsicWidth() {
		// The bitmap's pixel size is reported as the intrinsic size.
		return bitmap.getWidth();
	}

	@Override
	public int getIntrinsicHeight() {
		return bitmap.getHeight();
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		// Translucent because the corners outside the oval are left undrawn.
		return PixelFormat.TRANSLUCENT;
	}
}
