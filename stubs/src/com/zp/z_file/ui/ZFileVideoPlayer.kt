// Stand-in for ZFileManager ZFileVideoPlayer: a TextureView that plays videoPath once its surface exists.
package com.zp.z_file.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

class ZFileVideoPlayer(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs),
    TextureView.SurfaceTextureListener {

    var videoPath: String? = null
    private var player: MediaPlayer? = null

    init {
        surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val path = videoPath ?: return
        player = MediaPlayer().apply {
            try {
                setDataSource(path)
                setSurface(Surface(surface))
                setOnPreparedListener { it.start() }
                prepareAsync()
            } catch (e: Exception) {
                release()
                player = null
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player?.release()
        player = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
