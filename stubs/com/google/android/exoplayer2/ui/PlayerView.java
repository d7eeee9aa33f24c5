package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for ExoPlayer 2.11's PlayerView (see ../ExoPlayerFactory.java): a FrameLayout a layout
 * can hold, keeping the player and the controller and resize settings the app gives it. It holds
 * the controller layout by the library's name, exo_player_control_view, which an app overrides
 * with its own; it draws no video, as the stand-in player plays nothing.
 */
public class PlayerView extends FrameLayout {

    private Player player;
    private boolean useController = true;
    private int controllerShowTimeoutMs;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout attributes are not read, and the controller layout stays inflated even after
        // setUseController(false), which in the library hides the controller.
        int controllerLayout = getResources().getIdentifier("exo_player_control_view", "layout", context.getPackageName());
        if (controllerLayout != 0) {
            LayoutInflater.from(context).inflate(controllerLayout, this);
        }
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * The player is only stored here, while the library's view also attaches the player's video
     * output and controller to it.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}
