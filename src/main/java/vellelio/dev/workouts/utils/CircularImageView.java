/*
 * Image view that clips its drawing to a rounded rectangle whose corner radius is half its shorter
 * side, which is a circle when the view is square.
 */
package vellelio.dev.workouts.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircularImageView extends AppCompatImageView {
    public Path path = new Path();
    public RectF rect = new RectF();

    public CircularImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // clip the drawing to a circle fitting the view
        float min = ((float) Math.min(getWidth(), getHeight())) * 0.5f;
        // The path is reused across draws, so it is reset first; otherwise shapes would
        // accumulate.
        this.path.reset();
        this.rect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        this.path.addRoundRect(this.rect, min, min, Path.Direction.CW);
        // The clip is set before super.onDraw so the image itself is drawn inside it.
        canvas.clipPath(this.path);
        super.onDraw(canvas);
    }
}
