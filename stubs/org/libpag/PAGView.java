// Stand-in for the PAG animation library: a view that keeps its composition and play state and draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public boolean setPath(String path) {
        setComposition(PAGFile.Load(getContext().getAssets(), path.replace("assets://", "")));
        return composition != null;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void setScaleMode(int mode) {
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Only sets a flag; the PAG library's PAGView renders and animates the composition, honoring
     * the repeat count.
     */
    public void play() {
        playing = composition != null;
    }
}
