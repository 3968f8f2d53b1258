/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay).
 * Why: the library is only published on JitPack, which the registry does not serve. Only the
 * line-chart parts the app calls are here; the chart really draws its data.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Line chart: grid, axes with labels, one path per data set (linear, stepped or bezier), optional
 * fill below the line, point circles and value labels, legend and description. All data sets are
 * plotted against the left axis. Touch gestures (zoom, highlight) are not provided; the touch and
 * drag switches are only stored.
 */
public class LineChart extends View {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private LineData mData;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private String mNoDataText = "No chart data available.";

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final Rect mTextBounds = new Rect();
    private final Path mPath = new Path();

    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mFillPaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(0.7f));
        mXAxis.setPosition(XAxis.XAxisPosition.TOP);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    // ---------------------------------------------------------------------------------------
    // API

    public Description getDescription() {
        return mDescription;
    }

    /**
     * The given Description is not kept here: only its enabled flag and its text are copied into
     * the chart's own object. The library instead stores the passed object itself, so later
     * changes to that object (or its other settings) reach the chart there but not in this stub.
     */
    public void setDescription(Description description) {
        if (description != null) {
            mDescription.setEnabled(description.isEnabled());
            mDescription.setText(description.getText());
        }
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Sets the data; call invalidate() to redraw, as with the library. */
    public void setData(LineData data) {
        mData = data;
    }

    public LineData getData() {
        return mData;
    }

    // ---------------------------------------------------------------------------------------
    // drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            drawNoData(canvas);
            return;
        }
        computeRanges();
        computeContentRect();
        drawGridAndAxes(canvas);
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawCirclesAndValues(canvas, set);
            }
        }
        drawLegend(canvas);
        drawDescription(canvas);
    }

    private void drawNoData(Canvas canvas) {
        if (mNoDataText == null || mNoDataText.isEmpty()) {
            return;
        }
        mTextPaint.setColor(Color.rgb(247, 189, 51));
        mTextPaint.setTextSize(dp(12));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void computeRanges() {
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        if (mXMin == mXMax) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        float dataMin = mData.getYMin();
        float dataMax = mData.getYMax();
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.abs(dataMax) > 0 ? Math.abs(dataMax) : 1f;
        }
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum()
                : dataMin - range * mAxisLeft.getSpaceBottom() / 100f;
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum()
                : dataMax + range * mAxisLeft.getSpaceTop() / 100f;
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
    }

    private boolean labelsOutside(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled()
                && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private float maxLabelWidth(YAxis axis) {
        setTextStyle(axis);
        float max = 0f;
        for (float v : axisValues(axis, mYMin, mYMax)) {
            max = Math.max(max, mTextPaint.measureText(format(v)));
        }
        return max;
    }

    private void setTextStyle(com.github.mikephil.charting.components.ComponentBase component) {
        mTextPaint.setColor(component.getTextColor());
        mTextPaint.setTextSize(dp(component.getTextSizeDp()));
    }

    private float textHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private void computeContentRect() {
        float edge = dp(5);
        float maxCircle = 0f;
        for (ILineDataSet set : mData.getDataSets()) {
            float r = set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f;
            maxCircle = Math.max(maxCircle, Math.max(r, set.getLineWidth()));
        }
        edge = Math.max(edge, dp(maxCircle) + dp(1));

        float left = edge;
        float right = edge;
        float top = edge;
        float bottom = edge;
        if (labelsOutside(mAxisLeft)) {
            left += maxLabelWidth(mAxisLeft) + dp(4);
        }
        if (labelsOutside(mAxisRight)) {
            right += maxLabelWidth(mAxisRight) + dp(4);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            setTextStyle(mXAxis);
            float h = textHeight() + dp(4);
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += h;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += h;
            }
        }
        if (hasLegend()) {
            setTextStyle(mLegend);
            bottom += textHeight() + dp(6);
        }
        if (hasDescription()) {
            setTextStyle(mDescription);
            bottom = Math.max(bottom, textHeight() + dp(6));
        }
        mContent.set(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - right,
                getHeight() - getPaddingBottom() - bottom);
    }

    private float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    /** Label / grid values of an axis between min and max. */
    private List<Float> axisValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        float range = max - min;
        if (range <= 0f) {
            values.add(min);
            return values;
        }
        if (axis.isForceLabelsEnabled()) {
            float step = range / (count - 1);
            for (int i = 0; i < count; i++) {
                values.add(min + step * i);
            }
            return values;
        }
        // For unforced labels the step starts from range/(count-1) and is rounded up to 1, 2, 5 or
        // 10 times a power of ten, with at most 51 values. The library starts from
        // range/labelCount instead, so grid lines and labels can sit at other values than with the
        // real chart.
        float step = niceStep(range / (count - 1));
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        double first = Math.ceil(min / step) * step;
        for (double v = first; v <= max + step * 1e-4; v += step) {
            values.add((float) v);
            if (values.size() > 50) {
                break;
            }
        }
        return values;
    }

    private static float niceStep(float raw) {
        if (raw <= 0f) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice;
        if (residual > 5) {
            nice = 10;
        } else if (residual > 2) {
            nice = 5;
        } else if (residual > 1) {
            nice = 2;
        } else {
            nice = 1;
        }
        return (float) (nice * magnitude);
    }

    private static String format(float v) {
        if (Math.abs(v - Math.rint(v)) < 1e-4) {
            return String.valueOf((long) Math.rint(v));
        }
        return String.format(Locale.US, "%.1f", v);
    }

    private void drawGridAndAxes(Canvas canvas) {
        // x axis: vertical grid lines, axis line and labels
        if (mXAxis.isEnabled()) {
            List<Float> xs = axisValues(mXAxis, mXMin, mXMax);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(mXAxis.getGridColor());
                for (float x : xs) {
                    canvas.drawLine(px(x), mContent.top, px(x), mContent.bottom, mGridPaint);
                }
            }
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            boolean atBottom = pos == XAxis.XAxisPosition.BOTTOM
                    || pos == XAxis.XAxisPosition.BOTTOM_INSIDE
                    || pos == XAxis.XAxisPosition.BOTH_SIDED;
            boolean atTop = pos == XAxis.XAxisPosition.TOP
                    || pos == XAxis.XAxisPosition.TOP_INSIDE
                    || pos == XAxis.XAxisPosition.BOTH_SIDED;
            if (mXAxis.isDrawAxisLineEnabled()) {
                mGridPaint.setColor(mXAxis.getAxisLineColor());
                if (atBottom) {
                    canvas.drawLine(mContent.left, mContent.bottom, mContent.right,
                            mContent.bottom, mGridPaint);
                }
                if (atTop) {
                    canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top,
                            mGridPaint);
                }
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                setTextStyle(mXAxis);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                for (float x : xs) {
                    String label = format(x);
                    if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                        canvas.drawText(label, px(x), mContent.bottom + dp(2) - fm.ascent,
                                mTextPaint);
                    }
                    if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                        canvas.drawText(label, px(x), mContent.top - dp(2) - fm.descent,
                                mTextPaint);
                    }
                    if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                        canvas.drawText(label, px(x), mContent.bottom - dp(2) - fm.descent,
                                mTextPaint);
                    }
                    if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                        canvas.drawText(label, px(x), mContent.top + dp(2) - fm.ascent,
                                mTextPaint);
                    }
                }
                mTextPaint.setTextAlign(Paint.Align.LEFT);
            }
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        List<Float> ys = axisValues(axis, mYMin, mYMax);
        if (axis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(axis.getGridColor());
            for (float y : ys) {
                canvas.drawLine(mContent.left, py(y), mContent.right, py(y), mGridPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(axis.getAxisLineColor());
            float x = left ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mGridPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            setTextStyle(axis);
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            Paint.Align align;
            float x;
            if (left) {
                align = outside ? Paint.Align.RIGHT : Paint.Align.LEFT;
                x = outside ? mContent.left - dp(4) : mContent.left + dp(4);
            } else {
                align = outside ? Paint.Align.LEFT : Paint.Align.RIGHT;
                x = outside ? mContent.right + dp(4) : mContent.right - dp(4);
            }
            mTextPaint.setTextAlign(align);
            for (float y : ys) {
                String label = format(y);
                mTextPaint.getTextBounds(label, 0, label.length(), mTextBounds);
                canvas.drawText(label, x, py(y) + mTextBounds.height() / 2f, mTextPaint);
            }
            mTextPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void buildLinePath(ILineDataSet set, Path path) {
        path.reset();
        int count = set.getEntryCount();
        Entry first = set.getEntryForIndex(0);
        path.moveTo(px(first.getX()), py(first.getY()));
        LineDataSet.Mode mode = set.getMode();
        for (int i = 1; i < count; i++) {
            Entry prev = set.getEntryForIndex(i - 1);
            Entry cur = set.getEntryForIndex(i);
            float x0 = px(prev.getX());
            float y0 = py(prev.getY());
            float x1 = px(cur.getX());
            float y1 = py(cur.getY());
            if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(x1, y0);
                path.lineTo(x1, y1);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float cx = x0 + (x1 - x0) / 2f;
                path.cubicTo(cx, y0, cx, y1, x1, y1);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                Entry before = set.getEntryForIndex(Math.max(0, i - 2));
                Entry after = set.getEntryForIndex(Math.min(count - 1, i + 1));
                float intensity = set.getCubicIntensity();
                float d0x = (x1 - px(before.getX())) * intensity;
                float d0y = (y1 - py(before.getY())) * intensity;
                float d1x = (px(after.getX()) - x0) * intensity;
                float d1y = (py(after.getY()) - y0) * intensity;
                path.cubicTo(x0 + d0x, y0 + d0y, x1 - d1x, y1 - d1y, x1, y1);
            } else {
                path.lineTo(x1, y1);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        buildLinePath(set, mPath);
        if (set.isDrawFilledEnabled() && set.getEntryCount() > 1) {
            Path fill = new Path(mPath);
            Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
            Entry first = set.getEntryForIndex(0);
            float baseY = py(Math.max(mYMin, Math.min(mYMax, 0f)));
            fill.lineTo(px(last.getX()), baseY);
            fill.lineTo(px(first.getX()), baseY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top,
                        (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                mFillPaint.setColor(set.getFillColor());
                mFillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mFillPaint);
            }
        }
        if (set.getEntryCount() > 1) {
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(mPath, mLinePaint);
        }
    }

    private void drawCirclesAndValues(Canvas canvas, ILineDataSet set) {
        float radius = dp(set.getCircleRadius());
        float hole = dp(set.getCircleHoleRadius());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mCirclePaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mCirclePaint);
                if (hole > 0f && hole < radius) {
                    mCirclePaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, hole, mCirclePaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextSize(dp(9));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float offset = (set.isDrawCirclesEnabled() ? radius : 0f) + dp(3);
                canvas.drawText(format(e.getY()), x, y - offset, mTextPaint);
                mTextPaint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    private boolean hasLegend() {
        if (!mLegend.isEnabled() || mData == null) {
            return false;
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasDescription() {
        // The stub's Description starts with empty text, so nothing is drawn and no space is
        // reserved until text is set. The library's Description starts with the text "Description
        // Label" and shows it by default.
        return mDescription.isEnabled() && !mDescription.getText().isEmpty();
    }

    private void drawLegend(Canvas canvas) {
        if (!hasLegend()) {
            return;
        }
        setTextStyle(mLegend);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float box = dp(8);
        float x = getPaddingLeft() + dp(5);
        float baseline = getHeight() - getPaddingBottom() - dp(3) - fm.descent;
        for (ILineDataSet set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            mFillPaint.setColor(set.getColor());
            mFillPaint.setAlpha(255);
            float boxTop = baseline + (fm.ascent + fm.descent) / 2f - box / 2f;
            canvas.drawRect(x, boxTop, x + box, boxTop + box, mFillPaint);
            x += box + dp(4);
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + dp(10);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!hasDescription()) {
            return;
        }
        setTextStyle(mDescription);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5),
                getHeight() - getPaddingBottom() - dp(5), mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }
}
