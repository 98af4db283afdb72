/*
 * Abstract binding base for an SVGA loading view. Of the views it is given it keeps only the
 * SVGAImageView, and the int passes the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaLoadingBinding extends ViewDataBinding {

    public final SVGAImageView svgaView;

    public SvgaLoadingBinding(Object paramObject,
                              View paramView,
                              int paramInt,
                              SVGAImageView paramSVGAImageView,
                              FrameLayout paramFrameLayout,
                              TextView paramTextView2,
                              TextView paramTextView3) {
        super(paramObject, paramView, paramInt);
        this.svgaView = paramSVGAImageView;
    }
}
