/*
 * Image view that clips its drawing to a circle. The radius comes from the civ_radius attribute if
 * given. Otherwise onSizeChanged sets it to half the smaller side once the view has a size. Each
 * onDraw rebuilds a circle centred on the view and clips to it before the image is drawn, and
 * setRadius changes the radius and requests a redraw.
 */
package com.belvoro.yydqbfq.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.belvoro.yydqbfq.R
import kotlin.math.min

class CircleImageView : AppCompatImageView {
    /**
     * Held as a field and reset in onDraw rather than created on each draw.
     */
    private val clipPath = Path()
    /**
     * Radius in pixels; zero means not yet set.
     */
    private var radius = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            val typedArray = this.context.obtainStyledAttributes(it, R.styleable.CircleImageView)
            // civ_radius. 0 means unset and is filled in by onSizeChanged.
            radius = typedArray.getDimension(R.styleable.CircleImageView_civ_radius, 0f)
            typedArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :

        super(context, attrs,    defStyleAttr) {
        attrs?.let {
            val typedArray = this.context.obtainStyledAttributes(it,R.styleable.CircleImageView)
            radius = typedArray.getDimension(R.styleable.CircleImageView_civ_radius, 0f)
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Fills in only while still zero, so an attribute or setRadius value is kept, even across
        // later resizes. A 200×120 view gives a radius of 60.
        if (radius == 0f) {
            radius = min(width, height) / 2f
        }
    }

    override fun onDraw(canvas: Canvas) {
          clipPath.reset()
        // The circle sits at the view's centre. A radius larger than half the smaller side lets
        // the circle run past the edges, so less of the image is cut away.
        clipPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        // The clip has to be in place before super.onDraw, so the image the superclass draws is
        // confined to the circle.
        canvas.clipPath(clipPath)

        super.onDraw(canvas)
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        // Only a redraw is requested; the view size does not change.
        invalidate()
    }
}
