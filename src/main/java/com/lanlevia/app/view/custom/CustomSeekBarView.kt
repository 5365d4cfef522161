/*
 * Draws a row of amplitude bars as a seek bar and colours each block by playback position, current
 * section and loop range. It also turns touches into seek and section-selection events. onMeasure
 * derives the block count from the width, fetches bar heights from amplitudes and section start
 * blocks from sections, and rescales the stored progress to blocks; onDraw then walks every block
 * once. setProgress and setProgressActive update the shared playbackState and loop range and
 * request a redraw. Touches reach callers only through the touchedOnBar and sectionSelected
 * LiveData. Outside edit mode, amplitudes and sections must be set before the first measure, draw
 * or tap.
 */
package com.lanlevia.app.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt

import app.audio.AttrIds
import app.menu.actions.SectionBarCursor
import app.menu.actions.TouchPoint

import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.Amplitudes
import com.lanlevia.app.model.SeekBarInfo
import com.lanlevia.app.model.SoundSections

import kotlin.math.abs
import kotlin.random.Random

import androidx.lifecycle.MutableLiveData

class CustomSeekBarView : View {
    /**
     * Muted blocks are drawn with the default paint only, and the setter redraws so the change
     * shows at once.
     */
    var muted = false
        set(value) {
            field = value
            postInvalidate()
        }
    var amplitudes: Amplitudes? = null
    var sections: SoundSections? = null

    /**
     * Size from the last onMeasure, used for all drawing and for mapping touches to progress.
     */
    private var height: Int = 0
    private var width: Int = 0

    /**
     * One height per block, filled by onMeasure; a 0 entry is drawn as an empty block of
     * emptyBlockHeight.
     */
    private var barHeights: IntArray? = null
    /**
     * Block index where each section starts; its position also serves as the marker cursor during
     * onDraw.
     */
    private var sectionStarts: SectionBarCursor? = null
    /**
     * Block count the current barHeights were fetched for.
     */
    private var cachedBlockCount: Int = 0
    /**
     * X of the last down or emitted SEEK move; a move must drift more than 10 px from it to seek
     * again.
     */
    private var touchDownX: Float = 0.toFloat()
    /**
     * A drag sets seeking and a long press sets longPressed; either one makes the next up or
     * cancel emit END.
     */
    private var seeking: Boolean = false
    private var longPressed: Boolean = false

    /**
     * While progressActive, played blocks lose the playing colour and upcoming blocks in the loop
     * range use the loop paint; progressFraction decides which section the loop range covers.
     */
    private var progressActive = false
    private var progressFraction = 0.0f

    /**
     * Labels for the four block states chosen in onDraw; only their distinctness matters.
     */
    private val stateCurrent = 1001
    private val stateUpcoming = 1002
    private val statePlayed = 1003
    private val stateCurrentSection = 1004

    private lateinit var defaultPaint: Paint
    private lateinit var defaultLoopPaint: Paint
    private lateinit var playingPaint: Paint
    private lateinit var sectionBlockPaint: Paint

    // attributes from XML
    private var blockWidth: Int = 0

    /**
     * blockStep is the horizontal pitch of one block: the spacing gap plus the bar width.
     */
    private var blockSpacing: Int = 0
    private var blockStep: Int = 0

    // 0 for no empty blocks.
    private var emptyBlockHeight: Int = 0
    private var showMarkers: Boolean = false
    private var centered: Boolean = false


    // temp
    private val path = Path()

    /**
     * Shared progress: x holds the fraction 0..1, pointerId the block count, and y the position in
     * blocks (x times pointerId).
     */
    private val playbackState: TouchPoint = TouchPoint()

    /**
     * Posts SEEK and END events with the touch position as a 0..1 fraction.
     */
    @JvmField val touchedOnBar: MutableLiveData<SeekBarInfo> = MutableLiveData()
    /**
     * Posts the index of the section under a single tap.
     */
    @JvmField val sectionSelected: MutableLiveData<Int> = MutableLiveData()
    private val gestureDetector: GestureDetector

    /**
     * Inclusive block range drawn with the loop paint; -1 for both means no range.
     */
    private var loopStartIndex: Int = 0
    private var loopEndIndex: Int = 0

    /**
     * Played blocks use the playing colour only when the bar is neither muted nor progressActive.
     */
    private val alreadyPlayedBlockPaint: Paint
        get() = if (muted) defaultPaint else if (progressActive) defaultPaint else playingPaint

    private val currentSectionBarPaint: Paint
        get() = if (muted) defaultPaint else playingPaint

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Each attribute falls back to a dimension or colour resource when the XML leaves it out;
        // attrs must be non-null.
        val a = context.theme.obtainStyledAttributes(
            attrs!!,
            AttrIds.sliderAttrIds, 0, 0
        )

        blockWidth = a.getDimension(
            1,
            context.resources.getDimension(R.dimen.block_width)
        ).toInt()

        blockSpacing = a.getDimension(
            0,
            context.resources.getDimension(R.dimen.block_spacing_width)
        ).toInt()
        // Example: a width of 6 and a spacing of 4 give a step of 10 px.
        blockStep = blockWidth + blockSpacing
        emptyBlockHeight = a.getDimension(
            5,
            context.resources.getDimension(R.dimen.empty_block_height)
        ).toInt()

        defaultPaint = createPaint(
            a.getColor(
                2,
                context.resources.getColor(R.color.color_default, null)
            )
        )

        defaultLoopPaint = createPaint(
            a.getColor(
                3,
                context.resources.getColor(R.color.color_default_loop, null)
            )
        )

        playingPaint = createPaint(
            a.getColor(
                6,
                context.resources.getColor(R.color.color_playing, null)
            )
        )

        sectionBlockPaint = createDashedPaint(
            a.getColor(
                7,
                context.resources.getColor(R.color.color_section_block, null)
            ), blockSpacing
        )

        showMarkers = a.getBoolean(4, false)
        centered = a.getBoolean(8, false)

        a.recycle()

        gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // A long press starts seeking at the press point, and because longPressed is set,
                // the later up sends END.
                override fun onLongPress(e: MotionEvent) {
                    longPressed = true
                    emitTouch(SeekBarInfo.StatusType.SEEK, e)
                }

                // Double taps are not consumed here.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    return false
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // The up that ends a drag is not a tap: it goes on to send END.
                    if (seeking) return false
                    // The tap x becomes a 0..1 fraction, which sections maps to a section index;
                    // sections must be set.
                    val sectionIndex = sections!!.getSectionIndex(xToProgress(e.x.toFloat()))
                    sectionSelected.postValue(sectionIndex)
                    return true
                }
            })

        // -1 marks that there is no loop range until setProgressActive computes one.
        loopStartIndex = -1
        loopEndIndex = -1
    }

    /**
     * Draws one bar from startX to endX for block index, with its height taken from barHeights. A
     * 0 height becomes the empty-block height, ten times larger when centered. Centered bars stand
     * on the bottom edge and the others are centred vertically: a height of 100 and a bar of 40
     * give a rect from 30 to 70.
     */
    fun drawBar(
        canvas: Canvas,
        startX: Int,
        endX: Int,
        index: Int,
        paint: Paint
    ) {

        val defHeight = if (this.centered) emptyBlockHeight * 10 else emptyBlockHeight
        // Check for empty block
        val blockHeight =
            if (null != barHeights && 0 == barHeights!![index].toInt()) {
                defHeight
            } else {
                barHeights!![index]
            }

        val yOffset = (height - blockHeight) / 2
        if (centered) {
            canvas.drawRect(
                startX.toFloat(),
                height - (blockHeight).toFloat(),
                endX.toFloat(),
                height.toFloat(),
                paint
            )
        } else
            canvas.drawRect(
                startX.toFloat(),
                yOffset.toFloat(),
                endX.toFloat(),
                (height - yOffset).toFloat(),
                paint
            )
    }

    /**
     * Full-width bar; drawBar is called directly only for the partial fill of the current block.
     */
    private fun drawBlock(
        canvas: Canvas,
        startX: Int,
        index: Int,
        paint: Paint
    ) = drawBar(canvas, startX, startX + blockWidth, index, paint)

    /**
     * Clamps x into 0..width before dividing, so touches outside the view still give 0..1: with
     * width 200, x 250 gives 1.0 and x 50 gives 0.25.
     */
    private fun xToProgress(x: Float): Float {
        val clampedX = when {
            x < 0 -> 0f
            x > width -> width.toFloat()
            else -> x
        }
        return clampedX / width
    }

    private fun emitTouch(type: SeekBarInfo.StatusType, event: MotionEvent) {
        touchedOnBar.postValue(SeekBarInfo(type, xToProgress(event.x)))
    }

    /**
     * Stores the fraction and its block position; for example, 0.5 with 40 blocks puts y at 20.0.
     */
    public fun setProgress(newProgress: Float) {
        playbackState.x = newProgress
        playbackState.y = newProgress * playbackState.pointerId
        postInvalidate()
    }

    /**
     * Recomputes the loop range from the new fraction before the redraw, so onDraw sees both
     * values together.
     */
    fun setProgressActive(active: Boolean, progress: Float) {
        progressActive = active
        progressFraction = progress
        updateLoopRange()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // must draw each block, even empty blocks
        for (i in barHeights!!.indices) {
            // Blocks sit at i × blockStep, and each bar starts after a spacing gap on its left.
            val currentXPosition = i * blockStep
            // det state for this block
            val sectionIndex =
                if (isInEditMode) 1 else sections!!.getSectionIndex(playbackState.x)
            val sectionStartIndexes = sectionStarts!!.indexes
            // First block of that section, or -1 when the index is out of range, in which case no
            // block counts as played.
            val currentSectionFirstBlock =
                if (sectionStartIndexes.size > sectionIndex && sectionIndex >= 0) sectionStartIndexes[sectionIndex] else -1
            // Example: with starts 0, 10 and 20, y at 15.5, and the fraction mapping to section 1,
            // blocks 0–9 are played, 10–14 are the current section, 15 is current, and 16 on are
            // upcoming.
            val state = when {
                i < currentSectionFirstBlock -> statePlayed
                i < playbackState.y.toInt() -> stateCurrentSection
                i == playbackState.y.toInt() -> stateCurrent
                else -> stateUpcoming
            }

            when (state) {
                statePlayed -> drawBlock(
                    canvas,
                    currentXPosition + blockSpacing,
                    i,
                    alreadyPlayedBlockPaint
                )

                stateCurrentSection -> drawBlock(
                    canvas,
                    currentXPosition + blockSpacing,
                    i,
                    currentSectionBarPaint
                )

                stateCurrent -> {
                    drawBlock(
                        canvas,
                        currentXPosition + blockSpacing,
                        i,
                        currentSectionBarPaint
                    )
                    // Muted skips the partial fill. playedWidth is the fractional part of y times
                    // blockWidth: y 15.5 with width 10 gives 5 px.
                    if (!muted) {
                        val playedWidth = ((playbackState.y - i) * blockWidth).toInt()
                        drawBar(
                            canvas,
                            currentXPosition + blockSpacing,
                            currentXPosition + blockSpacing + playedWidth,
                            i,
                            currentSectionBarPaint
                        )
                    }
                }

                stateUpcoming -> {
                    // Upcoming blocks inside the inclusive loop range use the loop paint only
                    // while progressActive.
                    if (progressActive && loopStartIndex <= i && loopEndIndex >= i) {
                        drawBlock(canvas, currentXPosition + blockSpacing, i, defaultLoopPaint)
                    } else {
                        drawBlock(canvas, currentXPosition + blockSpacing, i, defaultPaint)
                    }
                }
            }

            // iterate through section starts and draw a marker line if we are there
            if (showMarkers) {
                // The cursor matches starts in order, one per block, so starts must be ascending
                // and below the block count for every marker to appear.
                val cursor = sectionStarts
                val starts = cursor!!.indexes
                if (starts.isNotEmpty() && cursor.position != -1 && starts[cursor.position] == i) {
                    // The marker is a dashed vertical line centred in the gap before the block,
                    // running from the top to 1.5 × height.
                    path.moveTo(currentXPosition + blockSpacing * 0.5f, 0.0f)
                    path.lineTo(currentXPosition + blockSpacing * 0.5f, height * 1.5f)
                    canvas.drawPath(path, sectionBlockPaint)
                    // rewind clears the reused path so the next marker does not redraw earlier
                    // lines.
                    path.rewind()
                    // After the last start the position becomes -1, which stops further matches in
                    // this pass.
                    cursor.position =
                        when (cursor.position) {
                            -1 -> throw IllegalStateException("No more sections available.")
                            cursor.length - 1 -> -1
                            else -> cursor.position + 1
                        }
                }
            }
        }
        if (showMarkers) {
            // Rewinds the cursor so the next draw finds markers from the first start again.
            sectionStarts?.position = 0
        }
    } // end onDraw

    /**
     * The loop range runs from the last section start at or before the current block to the block before
     * the next start. With no later start, it extends to the block count. For example, starts 0,
     * 10 and 20 with current block 15 give 10..19.
     */
    private fun updateLoopRange() {
        // Cleared first, so an inactive state or a missing cursor leaves no range.
        loopStartIndex = -1
        loopEndIndex = -1
        if (!progressActive) return
        val cursor = sectionStarts ?: return
        // Uses progressFraction rather than playbackState, so the loop follows the value passed to
        // setProgressActive. When no start is at or before the block, the start stays -1 and the
        // range test matches from block 0.
        val currentIndex = (progressFraction * playbackState.pointerId).toInt()
        loopStartIndex =
            cursor.indexes.filter { it <= currentIndex }.lastOrNull() ?: -1
        loopEndIndex =
            cursor.indexes.firstOrNull { it > currentIndex }?.let { it - 1 } ?: -1
        // Without a later start, the end is the block count itself, one past the last block index.
        if (loopEndIndex == -1) loopEndIndex = playbackState.pointerId
    }

    /**
     * Runs on every measure pass. blockCount is width / blockStep, so a width of 400 with a step
     * of 10 gives 40 blocks, and any remainder is left empty.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        height = getDefaultSize(
            suggestedMinimumHeight, heightMeasureSpec
        )
        width = getDefaultSize(
            suggestedMinimumWidth, widthMeasureSpec
        )

        val blockCount = width / blockStep
        if (blockCount > 0) {
            if (isInEditMode) { // for debug
                barHeights = IntArray(blockCount)
                for (i in 0 until blockCount) {
                    // Preview heights range from 0 to just under twice the view height.
                    barHeights!![i] = Random.nextInt(0, height) * 2
                }

                // as for section starts, suppose that sections start at the beginning, a quarter and half of the track.
                sectionStarts =
                    SectionBarCursor(intArrayOf(0, blockCount / 4, 2 * blockCount / 4))
                // end of debug
            } else {
                // Recompute bar heights only when the block count changed.
                val blocksModelChanged = cachedBlockCount != blockCount
                // Heights are refetched whenever the count moves. Since the cached count
                // starts at 0, the first measure always fetches.
                if (blocksModelChanged) {
                    cachedBlockCount = blockCount
                    // Amplitudes are capped at the view height when centered and at 1.2 times it
                    // otherwise, so uncentered peaks can exceed the view.
                    barHeights = amplitudes!!.getAmplitudeArray(
                        blockCount,
                        (height * (if (centered) 1.0f else 1.2f)).toInt()
                    )
                }
                // Section starts are rebuilt on every measure, unlike the heights.
                val startIndexes = sections!!.generateSectionsStartIndexes(blockCount)
                sectionStarts = SectionBarCursor(startIndexes)
            }

            // now update highlight specs
            playbackState.pointerId = blockCount // current amount of blocks
            // Rescales the stored fraction to the new block count so the highlight keeps its place
            // after a resize.
            playbackState.y =
                playbackState.x * playbackState.pointerId // new progress point
            if (progressActive) updateLoopRange()
        }
        // super.onMeasure sets the measured size from the same default sizes used above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are ignored while a coach mark is showing. Uncentered bars get only the default
        // View handling and never seek.
        if (App.instance?.isCoachMarkShowing == true)
            return false
        else if (!this.centered)
            return super.onTouchEvent(event)

        if (event.action == MotionEvent.ACTION_DOWN) {
            // The down position anchors the drag threshold below.
            touchDownX = event.x
        }

        // if that's for a long press or a single tap, we're finishing here
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // isPressed is cleared on every up or cancel. END goes out only if a drag or long
                // press began, and both flags reset for the next gesture.
                isPressed = false
                if (seeking || longPressed) {
                    longPressed = false
                    seeking = false
                    emitTouch(SeekBarInfo.StatusType.END, event)
                }
            }
            // A move counts once it drifts more than 10 px from the anchor, and the anchor then
            // moves to it: after a down at 100, a move to 111 seeks, but a further move to 115
            // does not.
            MotionEvent.ACTION_MOVE -> if (Math.abs(touchDownX - event.x) > 10) {
                seeking = true
                touchDownX = event.x
                emitTouch(SeekBarInfo.StatusType.SEEK, event)
            }
        }
        // Centered bars consume the whole gesture so later moves and the up keep arriving.
        return true
    } // end onTouchEvent

    /**
     * Each colour setter replaces its paint and redraws; the geometry stays as measured.
     */
    fun setDefaultColor(@ColorInt color: Int) {
        defaultPaint = createPaint(color)
        postInvalidate()
    }

    fun setDefaultLoopColor(@ColorInt color: Int) {
        defaultLoopPaint = createPaint(color)
        postInvalidate()
    }

    fun setPlayingColor(@ColorInt color: Int) {
        playingPaint = createPaint(color)
        postInvalidate()
    }

    fun setSectionBlockColor(@ColorInt color: Int) {
        // fill in section color to rendering info
        sectionBlockPaint = createDashedPaint(color, blockSpacing)
        // force redraw
        postInvalidate()
    }

    private fun createPaint(@ColorInt color: Int): Paint {
        return Paint().apply {
            this.color = color
            isAntiAlias = true
        }
    }

    /**
     * Dash and gap are both lineWidth long, and the stroke is as wide as the gap between bars.
     */
    private fun createDashedPaint(@ColorInt color: Int, lineWidth: Int): Paint {
        return Paint().apply {
            this.color = color
            this.style = Paint.Style.STROKE
            this.pathEffect = DashPathEffect(floatArrayOf(lineWidth.toFloat(), lineWidth.toFloat()), 0f)
            this.strokeWidth = lineWidth.toFloat()
        }
    }
}
