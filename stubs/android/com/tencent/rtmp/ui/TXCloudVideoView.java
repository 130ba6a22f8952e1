// Stand-in for the Tencent LiteAV SDK, which no registry here serves: the video view, a plain
// view over the surface it is given (nothing is rendered).
package com.tencent.rtmp.ui;

import android.view.SurfaceView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(SurfaceView surfaceView) {
        super(surfaceView.getContext());
    }
}
