package app.compose.ui2;

import android.graphics.RenderNode;

/* Wraps an Android RenderNode named "Compose". */
public final class RenderNodeHolder {
    public final RenderNode renderNode;

    public RenderNodeHolder(OwnerView owner) {
        super();
        // RenderNode needs API 29 or later; "Compose" is only its debug name.
        this.renderNode = new RenderNode("Compose");
    }
}
