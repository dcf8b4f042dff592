package effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

import particles.Particle;

/**
 * Draws the particles of one effects.ActionRunner, each as the runner's drawable at its place,
 * rotation, scale and alpha. The runner's timer moves them; the view only draws.
 */
public final class ParticleView extends View {
    public List<Particle> particles;
    public Drawable drawable;

    public ParticleView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Particle> list = particles;
        Drawable image = drawable;
        if (list == null || image == null) {
            return;
        }
        int halfWidth = Math.max(image.getIntrinsicWidth(), 1) / 2;
        int halfHeight = Math.max(image.getIntrinsicHeight(), 1) / 2;
        synchronized (list) {
            for (Particle particle : list) {
                int save = canvas.save();
                canvas.translate(particle.currentX, particle.currentY);
                canvas.rotate(particle.rotation);
                canvas.scale(particle.scale, particle.scale);
                image.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                image.setAlpha(particle.alpha);
                image.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
    }
}
