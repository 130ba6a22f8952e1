/*
 * ButterKnife binding for TrtcView. The constructor looks up sixteen child views of the source by
 * id and stores them in the target's fields. It also puts click listeners on five buttons, and
 * each of them routes to target.onViewClick. The button views are kept in this object's own fields
 * so unbind can detach their listeners. unbind clears everything the constructor set and can run
 * once; a second call throws.
 */
package com.valdabex.chatdevice.View;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class TrtcView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind checks it to detect a second call.
   */
  private TrtcView target;

  /**
   * Kept only so unbind can remove its click listener; the four view fields below serve the same
   * purpose.
   */
  private View viewIvPickup;

  private View viewIvHangup;

  private View viewIvHangupVideo;

  private View viewTvHangupAndOpen;

  private View viewTvHangupAndOpenVideo;

  @UiThread
  public TrtcView_ViewBinding(TrtcView target) {
    // TrtcView is itself a View, so it serves as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public TrtcView_ViewBinding(final TrtcView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another class, so a layout change breaks binding at once and not at first use.
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", LinearLayout.class);
    target.mTvNickNameVideo = Utils.findRequiredViewAsType(source, R.id.nick_name_video, "field 'mTvNickNameVideo'", TextView.class);
    target.mTvTimerVideo = Utils.findRequiredViewAsType(source, R.id.timer_video, "field 'mTvTimerVideo'", Chronometer.class);
    target.mAudioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'mAudioLayout'", LinearLayout.class);
    target.mTvNickNameAudio = Utils.findRequiredViewAsType(source, R.id.nick_name_audio, "field 'mTvNickNameAudio'", TextView.class);
    target.mTvTimerAudio = Utils.findRequiredViewAsType(source, R.id.timer_audio, "field 'mTvTimerAudio'", Chronometer.class);
    target.mVideoLocal = Utils.findRequiredViewAsType(source, R.id.video_local, "field 'mVideoLocal'", SurfaceView.class);
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'mChatLayout'", LinearLayout.class);
    target.mTvTimerBelt = Utils.findRequiredViewAsType(source, R.id.info_timer, "field 'mTvTimerBelt'", TextView.class);
    target.mTvNickNameBelt = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mTvNickNameBelt'", TextView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", LinearLayout.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'mStatusImg'", ImageView.class);
    target.mMakeCallLayout = Utils.findRequiredViewAsType(source, R.id.make_call_layout, "field 'mMakeCallLayout'", LinearLayout.class);
    target.mTvInfoMakecall = Utils.findRequiredViewAsType(source, R.id.info_make_call, "field 'mTvInfoMakecall'", TextView.class);
    target.mTimerMakecall = Utils.findRequiredViewAsType(source, R.id.timer_make_call, "field 'mTimerMakecall'", Chronometer.class);
    target.mBeltLayout = Utils.findRequiredViewAsType(source, R.id.belt_layout, "field 'mBeltLayout'", LinearLayout.class);
    // The description string only names the bound method in the error raised if iv_pickup is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_pickup, "method 'onViewClick'");
    viewIvPickup = view;
    // DebouncingOnClickListener drops further clicks on any bound button until the main thread has
    // run once more, so a fast double tap on pickup or hangup calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the one shared handler can tell the five buttons apart by its
        // id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hangup, "method 'onViewClick'");
    viewIvHangup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hangup_video, "method 'onViewClick'");
    viewIvHangupVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangup_and_open, "method 'onViewClick'");
    viewTvHangupAndOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hangup_and_open_video, "method 'onViewClick'");
    viewTvHangupAndOpenVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first; the check makes a repeated unbind throw
    // instead of touching cleared fields.
    TrtcView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the target's view references lets the view tree be collected once the screen is
    // gone.
    target.mVideoLayout = null;
    target.mTvNickNameVideo = null;
    target.mTvTimerVideo = null;
    target.mAudioLayout = null;
    target.mTvNickNameAudio = null;
    target.mTvTimerAudio = null;
    target.mVideoLocal = null;
    target.mChatLayout = null;
    target.mTvTimerBelt = null;
    target.mTvNickNameBelt = null;
    target.mStatusLayout = null;
    target.mStatusImg = null;
    target.mMakeCallLayout = null;
    target.mTvInfoMakecall = null;
    target.mTimerMakecall = null;
    target.mBeltLayout = null;

    // Each anonymous listener holds target, so a listener left on a view would keep target
    // reachable through that view.
    viewIvPickup.setOnClickListener(null);
    viewIvPickup = null;
    viewIvHangup.setOnClickListener(null);
    viewIvHangup = null;
    viewIvHangupVideo.setOnClickListener(null);
    viewIvHangupVideo = null;
    viewTvHangupAndOpen.setOnClickListener(null);
    viewTvHangupAndOpen = null;
    viewTvHangupAndOpenVideo.setOnClickListener(null);
    viewTvHangupAndOpenVideo = null;
  }
}
