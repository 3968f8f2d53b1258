/*
 * Draws an astrology chart wheel onto a View from a bean of precomputed coordinates, scaling the
 * data's coordinates from a 640-unit-wide layout to the view's measured width. Callers pass the
 * data with drawPanView, pick one of four color styles with setPanStylePosition, and set a
 * chart-type string with setPanTypeContentText; all three are kept in fields that onDraw reads on
 * its next pass. onDraw first paints background circles and spokes chosen by the chart-type
 * string. It then draws the layers shared by every type: sign and house dividers, the four angle
 * lines, house numbers, sign glyphs, planet glyphs, points and lines, aspect lines and spokes.
 * Colors come either from the four-entry static arrays indexed by the style, or from
 * panViewColorsOfName, which maps a color name carried in the data to a value for the current
 * style.
 */
package com.quasanor.alsadex.widget.astrologerpanview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quasanor.lib_rootres.utils.LogUtils;
import com.prirevan.lib_net.api.module.entity.AstrologerPanDataResult;
import com.quasanor.alsadex.R;

import java.util.List;

/**
 * 星盘排盘
 **/
public class AstrologerPanView extends View {

    /**
     * Chart data to draw, null until drawPanView is called; while it is null, onDraw only installs
     * the draw filter and returns. Each getter returns lists of entries whose element layout
     * differs per layer, as noted at each loop in onDraw.
     */
    private AstrologerPanDataResult.AstroBean.SvgPointsBean svgPointsBean;
    /**
     * Measured size in pixels, copied in onMeasure; both stay 0 until the first measure pass.
     */
    private int canvasViewWidth, canvasViewHeight;
    /**
     * Pixels per unit of the 640-wide data coordinate space; it is 0 before measuring, which would
     * collapse every scaled coordinate to the origin.
     */
    private float scale;
    /**
     * Paints are created once in init and reused across draws. onDraw changes their color, text
     * size and stroke width as it goes, so each layer must set whatever it relies on before
     * drawing.
     */
    private Paint basePaint, panPlanetsLinesPaint0, panPlanetsLinesPaint1, panHouseDegreeGlyphTextPaint, lineHousePaint,
            textPaint;
    /**
     * Index into every four-entry color array below and the case selector in panViewColorsOfName;
     * only 0 to 3 are usable, because any other value throws ArrayIndexOutOfBoundsException when
     * onDraw reads the arrays.
     */
    private int stylePosition = 1; // 选择样式
    // 圆环线颜色
    private static final int LINE_CIRCLE_1[] = new int[]{Color.parseColor("#f6f6f6"), Color.parseColor("#1e1e20"), Color.parseColor("#feeb9c"), Color.parseColor("#221b28")};
    /**
     * Each LINE_CIRCLE_n array colors the circle from the bean's getLine_circle_n, and every
     * four-entry array here holds one color per style, in stylePosition order.
     */
    private static final int LINE_CIRCLE_2[] = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#1e1e20"), Color.parseColor("#fef9e9"), Color.parseColor("#342a3c")};
    private static final int LINE_CIRCLE_3[] = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#272728"), Color.parseColor("#fef9e9"), Color.parseColor("#3e3445")};
    private static final int LINE_CIRCLE_4[] = new int[]{Color.parseColor("#f6f6f6"), Color.parseColor("#1e1e20"), Color.parseColor("#feeb9c"), Color.parseColor("#221b28")};
    private static final int LINE_CIRCLE_5[] = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#373535"), Color.parseColor("#746047"), Color.parseColor("#2c2334")};
    private static final int LINE_CIRCLE_6[] = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#1e1e20"), Color.parseColor("#feeb9c"), Color.parseColor("#1e1e20")};
    private static final int LINE_CIRCLE_7[] = new int[]{Color.parseColor("#f9f9f9"), Color.parseColor("#303033"), Color.parseColor("#fef1c9"), Color.parseColor("#221b28")};
    private static final int LINE_CIRCLE_8[] = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#fef9e9"), Color.parseColor("#3e3445")};
    private static final int LINE_CIRCLE_9[] = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#1e1e20"), Color.parseColor("#feeb9c"), Color.parseColor("#221b28")};
    private static final int LINE_CIRCLE_10[] = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#262628"), Color.parseColor("#fef9e9"), Color.parseColor("#3e3445")};
    private static final int LINE_CIRCLE_11[] = new int[]{Color.parseColor("#f9f9f9"), Color.parseColor("#4b4b4f"), Color.parseColor("#806000"), Color.parseColor("#221b28")};
    private static final int LINE_CIRCLE_12[] = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#fef9e9"), Color.parseColor("#3e3445")};
    private static final int LINE_CIRCLE_13[] = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#373535"), Color.parseColor("#856e51"), Color.parseColor("#2c2334")};
    private static final int LINE_CIRCLE_14[] = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#1e1e20"), Color.parseColor("#fef9e9"), Color.parseColor("#342a3c")};
        // 星座分割(12)
    private static final int LINE_SIGN_12[] = new int[]{Color.parseColor("#a8a8a8"), Color.parseColor("#000000"), Color.parseColor("#836407"), Color.parseColor("#5b4e63")};
        // 上升
    private static final int LINE_ASC[] = new int[]{Color.parseColor("#7a7a7a"), Color.parseColor("#cdcdcd"), Color.parseColor("#806000"), Color.parseColor("#ffffff")};
        // 宫位分割
    private static final int LINE_HOUSE[] = new int[]{Color.parseColor("#c8c8c8"), Color.parseColor("#000000"), Color.parseColor("#f0ba73"), Color.parseColor("#000000")};
        // 宫位数字(12)
    private static final int LINE_HOUSE_NUM[] = new int[]{Color.parseColor("#a8a8a8"), Color.parseColor("#645656"), Color.parseColor("#806000"), Color.parseColor("#4c4054")};
        // 星体和度
    private static final int LINE_PLANETS[] = new int[]{Color.parseColor("#c8c8c8"), Color.parseColor("#636363"), Color.parseColor("#b7a369"), Color.parseColor("#636363")};
        // 辐条（星体）
    private static final int LINE_SPOKE1[] = new int[]{Color.parseColor("#989898"), Color.parseColor("#483b3d"), Color.parseColor("#806000"), Color.parseColor("#5b4e63")};
        // 辐条（象限）
    private static final int TERM_LINE_SPOKE1[] = new int[]{Color.parseColor("#a8a8a8"), Color.parseColor("#000000"), Color.parseColor("#473b2b"), Color.parseColor("#5b4e63")};
        // 辐条（三分十二面象天宫）
    private static final int FACE_LINE_SPOKE1[] = new int[]{Color.parseColor("#a8a8a8"), Color.parseColor("#000000"), Color.parseColor("#473b2b"), Color.parseColor("#5b4e63")};

    /**
     * Chart-type name compared in onDraw: "古典综合盘" or "古典纯粹盘" select the first background branch
     * and "专业盘" the second. This default, or any other string, falls through to the last branch,
     * whose circles use LINE_CIRCLE_1 to 3.
     */
    private String nameContentText = "现代盘";

    // 盘类型
    public void setPanTypeContentText(String typeContentText){
        // Only stores the name and does not invalidate, so the change shows at the next redraw,
        // such as one triggered by drawPanView or setPanStylePosition; a null name makes onDraw
        // throw at its first equals call.
        nameContentText = typeContentText;
    }
    // 样式
    public void setPanStylePosition(int stylePosition) {
        // Stores the style and requests a redraw so every color array and panViewColorsOfName pick
        // up the new index; the value is not range-checked here.
        this.stylePosition = stylePosition;
        invalidate();
    }

    // 绘制盘
    public void drawPanView(AstrologerPanDataResult.AstroBean.SvgPointsBean svgPointsBean) {
        // Replaces the data and schedules onDraw; passing null makes the next draw return before
        // drawing any part of the chart.
        this.svgPointsBean = svgPointsBean;
        invalidate();
    }

    public void clear() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.addRect(0, 0, canvasViewWidth, canvasViewHeight, Path.Direction.CCW);
        path.close();
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        invalidate();
    }

    /**
     * Both constructors run init, so the paints and typeface exist before the first onDraw.
     */
    public AstrologerPanView(Context context) {
        super(context);
        init(context);
    }

    public AstrologerPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Builds the six paints. textPaint gets the asset font so glyph strings from the data render
     * through it, while panHouseDegreeGlyphTextPaint keeps the default typeface for the numeric
     * degree and minute labels.
     */
    private void init(Context context) {
        //创建画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12);

        // 宫数值
        panHouseDegreeGlyphTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //assets中的字体文件名
        String ttf = "kanxingpan.ttf";//字库
        // Loads the font from the app's assets on every construction; Typeface.createFromAsset
        // throws if the asset cannot be found.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), ttf);
        textPaint.setTypeface(typeface);

        //创建画笔
        basePaint = new Paint();
        // basePaint fills the circles and draws the hairline lines of most layers; its color is
        // reset before each layer that uses it.
        initPaint(basePaint);

        //创建画笔
        lineHousePaint = new Paint();
        // House paint with a 2-pixel stroke, used for the house dividers and the four angle lines.
        initLineHousePaint(lineHousePaint);

        //创建画笔
        panPlanetsLinesPaint0 = new Paint();
        // Solid planet-line paint; with stroke width left at 0 it draws hairlines, one pixel wide
        // whatever the canvas scale.
        initPaint(panPlanetsLinesPaint0);

        //创建画笔
        panPlanetsLinesPaint1 = new Paint();
        // Dashed planet-line paint, chosen in onDraw when a line's fifth element is nonzero.
        initPanPlanetsLinesPaint(panPlanetsLinesPaint1);

        //创建画笔
        panPlanetsAspectLinesPaint = new Paint();
        // Aspect-line paint; its color and stroke width are reset from each aspect entry inside
        // the loop.
        initPaint(panPlanetsAspectLinesPaint);
    }

    /**
     * Declared here but assigned in init like the other paints.
     */
    private Paint panPlanetsAspectLinesPaint;

    /**
     * Base setup shared by the paints: anti-aliasing and black, with the default fill style left
     * in place, so circles drawn with these paints are filled discs.
     */
    private void initPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
    }

    private void initLineHousePaint(Paint paint) {
        // Same as the base setup plus a 2-pixel stroke width for lines.
        initPaint(paint);
        paint.setStrokeWidth(2f);
    }

    private void initPanPlanetsLinesPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);  //设置填充样式
        paint.setAntiAlias(true); // 抗锯齿
        paint.setStrokeWidth(2f); //设置画笔宽度
        // The interval array alternates on and off lengths, so {5, 5} gives 5-pixel dashes and
        // 5-pixel gaps starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0)); // 虚实线
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the default measurement, so the size follows layout params and parent constraints;
        // the view does not force itself square.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // Width alone drives the scale. For example, a 1080-pixel-wide view gives 1080 / 640 =
        // 1.6875, so a data point at x = 320 lands at 540; height plays no part in scaling.
        canvasViewWidth = measuredWidth;
        canvasViewHeight = measuredHeight;

        // 比例;
        scale = canvasViewWidth / 640f;
    }

    /**
     * Draws in a fixed order from background to foreground, and each layer reads colors and sizes
     * from the paints it has just set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //抗锯齿
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Sets anti-alias and bitmap filtering on every paint drawn to this canvas during the
        // pass; the filter is allocated anew on each draw and applied before the null check.
        canvas.setDrawFilter(pfd);

        if (null == svgPointsBean) return;

        // Chooses the background layer by exact, case-sensitive match on the chart-type string.
        // Each circle is filled with basePaint in the order listed, so where circles overlap the
        // later one paints over the earlier, and reordering these blocks changes which colors
        // remain visible.
        if (nameContentText.equals("古典综合盘") || nameContentText.equals("古典纯粹盘")) {
            // 三分十二面象天宫
            if (null != svgPointsBean.getLine_circle_13()) {
                // Each circle entry is [centerX, centerY, radius] stored as Integer objects, and
                // all three are scaled; an entry holding another number type fails the cast with
                // ClassCastException.
                basePaint.setColor(LINE_CIRCLE_13[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_13().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_13().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_13().get(2)) * scale, basePaint);
            }

            if (null != svgPointsBean.getLine_circle_4()) {
                basePaint.setColor(LINE_CIRCLE_4[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_4().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_4().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_4().get(2)) * scale, basePaint);
            }

            if (null != svgPointsBean.getLine_circle_5()) {
                basePaint.setColor(LINE_CIRCLE_5[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_5().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_5().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_5().get(2)) * scale, basePaint);
            }

            if (null != svgPointsBean.getLine_circle_2()) {
                basePaint.setColor(LINE_CIRCLE_2[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_2().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_2().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_2().get(2)) * scale, basePaint);
            }

            if (null != svgPointsBean.getLine_circle_3()) {
                basePaint.setColor(LINE_CIRCLE_3[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_3().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_3().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_3().get(2)) * scale, basePaint);
            }


            // 辐条（象限）
            basePaint.setColor(TERM_LINE_SPOKE1[stylePosition]);
            // Spoke entries are [x1, y1, x2, y2] in data units, and basePaint's zero stroke width
            // draws them as hairlines. These lists and the two glyph lists below are read without
            // a null check, so the data must supply them for these chart types.
            for (List<Float> line_sign : svgPointsBean.getTerm_line_spoke()) {
                canvas.drawLine(line_sign.get(0) * scale, line_sign.get(1) * scale, line_sign.get(2) * scale, line_sign.get(3) * scale, basePaint);
            }

            // 辐条（三分十二面象天宫）
            basePaint.setColor(FACE_LINE_SPOKE1[stylePosition]);
            for (List<Float> line_sign : svgPointsBean.getFace_line_spoke()) {
                canvas.drawLine(line_sign.get(0) * scale, line_sign.get(1) * scale, line_sign.get(2) * scale, line_sign.get(3) * scale, basePaint);
            }
            //象限的文字
            textPaint.setTextSize(12f);
            // Text size and color are both set here, so these glyphs take the term spoke color of
            // the current style.
            textPaint.setColor(TERM_LINE_SPOKE1[stylePosition]);
            // Glyph entries are strings [x, y, text]. The coordinates go through Float.parseFloat,
            // which throws NumberFormatException on a non-numeric value, and the text starts at
            // the scaled point on its baseline.
            for (List<String> line_points : svgPointsBean.getPan_terms_glyph()) {
                canvas.drawText(line_points.get(2), Float.parseFloat(line_points.get(0)) * scale, Float.parseFloat(line_points.get(1)) * scale, textPaint);
            }

            //三分十二面象天宫的文字
            textPaint.setTextSize(12f);
            textPaint.setColor(FACE_LINE_SPOKE1[stylePosition]);
            for (List<String> line_points : svgPointsBean.getPan_faces_glyph()) {
                canvas.drawText(line_points.get(2), Float.parseFloat(line_points.get(0)) * scale, Float.parseFloat(line_points.get(1)) * scale, textPaint);
            }

        } else if (nameContentText.equals("专业盘")) {
            // This branch has no spoke layers of its own; it fills four circles, then draws house
            // and planet degree labels with fixed pixel offsets.
            if (null != svgPointsBean.getLine_circle_9()) {
                basePaint.setColor(LINE_CIRCLE_9[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_9().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_9().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_9().get(2)) * scale, basePaint);
            }

            if (null != svgPointsBean.getLine_circle_14()) {
                basePaint.setColor(LINE_CIRCLE_14[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_14().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_14().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_14().get(2)) * scale, basePaint);
            }

            if (null != svgPointsBean.getLine_circle_7()) {
                basePaint.setColor(LINE_CIRCLE_7[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_7().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_7().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_7().get(2)) * scale, basePaint);
            }

            if (null != svgPointsBean.getLine_circle_8()) {
                basePaint.setColor(LINE_CIRCLE_8[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_8().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_8().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_8().get(2)) * scale, basePaint);
            }


            // 二次宫位数字
            if (null != svgPointsBean.getPan_houes_glyph()) {
                // House-number glyphs are drawn at 38 pixels and colored per entry by the color
                // name in the fourth element; the extra 20 pixels on y are added after scaling, so
                // the shift is the same size on every screen.
                textPaint.setTextSize(38f);
                for (List<String> line_points : svgPointsBean.getPan_houes_glyph()) {
                    textPaint.setColor(panViewColorsOfName(line_points.get(3)));
                    // For example, with scale 1.5 an entry ["100", "200", text, "blue"] is drawn
                    // with its baseline starting at (150, 320).
                    canvas.drawText(line_points.get(2), Float.parseFloat(line_points.get(0)) * scale, Float.parseFloat(line_points.get(1)) * scale + 20f, textPaint);
                }
            }

            // 宫位度数
            if (null != svgPointsBean.getPan_houes_degree1_glyph()) {
                panHouseDegreeGlyphTextPaint.setTextSize(20f);
                for (List line_points : svgPointsBean.getPan_houes_degree1_glyph()) {
                    panHouseDegreeGlyphTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorBlack3333));
                    // Entries are raw lists whose elements are cast to String, and each label is
                    // drawn 8 pixels right of and 7 below its scaled point, with a degree sign
                    // appended. For example, text "15" at (100, 200) with scale 1.5 is drawn as
                    // "15°" at (158, 307).
                    canvas.drawText((String) line_points.get(2) + "°", Float.parseFloat((String) line_points.get(0)) * scale + 8f, Float.parseFloat((String) line_points.get(1)) * scale + 7f, panHouseDegreeGlyphTextPaint);
                }
            }

            // 宫位分
            if (null != svgPointsBean.getPan_houes_degree2_glyph()) {
                panHouseDegreeGlyphTextPaint.setTextSize(20f);
                // Same layout as the degree labels, with a minute mark appended and the
                // minute-layer resource color.
                for (List line_points : svgPointsBean.getPan_houes_degree2_glyph()) {
                    panHouseDegreeGlyphTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorBlack6666));
                    canvas.drawText((String) line_points.get(2) + "'", Float.parseFloat((String) line_points.get(0)) * scale + 8f, Float.parseFloat((String) line_points.get(1)) * scale + 7f, panHouseDegreeGlyphTextPaint);
                }
            }

            // 星体度分
            if (null != svgPointsBean.getPan_planets_degree1_glyph()) {
                panHouseDegreeGlyphTextPaint.setTextSize(20f);
                // Planet degree and second strings are drawn as given, with nothing appended, at
                // the same 8- and 7-pixel offsets.
                for (List<String> line_points : svgPointsBean.getPan_planets_degree1_glyph()) {
                    panHouseDegreeGlyphTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorBlack6666));
                    canvas.drawText(line_points.get(2), Float.parseFloat(line_points.get(0)) * scale + 8f, Float.parseFloat(line_points.get(1)) * scale + 7f, panHouseDegreeGlyphTextPaint);
                }
            }
            // 星体度秒
            if (null != svgPointsBean.getPan_planets_degree2_glyph()) {
                panHouseDegreeGlyphTextPaint.setTextSize(20f);
                for (List<String> line_points : svgPointsBean.getPan_planets_degree2_glyph()) {
                    panHouseDegreeGlyphTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorBlack6666));
                    canvas.drawText(line_points.get(2), Float.parseFloat(line_points.get(0)) * scale + 8f, Float.parseFloat(line_points.get(1)) * scale + 7f, panHouseDegreeGlyphTextPaint);
                }
            }

            // 星体符号度分
            if (null != svgPointsBean.getPan_planets_degree_sign_glyph()) {
                // Planet sign glyphs use the asset font at 35 pixels, are colored by each entry's
                // fourth element and are lowered 16 pixels.
                textPaint.setTextSize(35f);
                for (List<String> line_points : svgPointsBean.getPan_planets_degree_sign_glyph()) {
                    textPaint.setColor(panViewColorsOfName(line_points.get(3)));
                    canvas.drawText(line_points.get(2), Float.parseFloat(line_points.get(0)) * scale, Float.parseFloat(line_points.get(1)) * scale + 16f, textPaint);
                }
            }

            // 符号R
            if (null != svgPointsBean.getPan_planets_R_glyph()) {
                textPaint.setTextSize(20f);
                // R-glyph entries hold only [x, y] as Floats; every entry draws the same ">"
                // string through the asset font, in the style's "red" color.
                for (List<Float> line_points : svgPointsBean.getPan_planets_R_glyph()) {
                    textPaint.setColor(panViewColorsOfName("red"));
                    canvas.drawText(">", line_points.get(0) * scale + 7f, line_points.get(1) * scale + 5f, textPaint);
                }
            }
        } else {
            // 现代盘
            // 最外一层背景
            if (null != svgPointsBean.getLine_circle_1()) {
                // The radius is not taken from the data: it is half the smaller view side in
                // pixels, computed with integer division. For example, a 1080 by 1200 view gives
                // 540, while the center is still scaled from the data.
                basePaint.setColor(LINE_CIRCLE_1[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_1().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_1().get(1)) * scale, Math.min(canvasViewWidth, canvasViewHeight) / 2, basePaint);
            }

            // 第二层背景
            if (null != svgPointsBean.getLine_circle_2()) {
                // The second and third rings take their radius from the data, scaled like their
                // centers.
                basePaint.setColor(LINE_CIRCLE_2[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_2().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_2().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_2().get(2)) * scale, basePaint);
            }
            // 第三层背景
            if (null != svgPointsBean.getLine_circle_3()) {
                basePaint.setColor(LINE_CIRCLE_3[stylePosition]);
                canvas.drawCircle(((Integer) svgPointsBean.getLine_circle_3().get(0)) * scale, ((Integer) svgPointsBean.getLine_circle_3().get(1)) * scale, ((Integer) svgPointsBean.getLine_circle_3().get(2)) * scale, basePaint);
            }
        }


        // 星座分割(12)
        basePaint.setColor(LINE_SIGN_12[stylePosition]);
        // From here every chart type draws the same layers. The sign-divider, house-divider,
        // angle-line, house-number, sign-glyph, planet-glyph, aspect-line and spoke lists are read
        // without null checks, so the data must always include them.
        for (List<Float> line_sign : svgPointsBean.getLine_sign_12()) {
            canvas.drawLine(line_sign.get(0) * scale, line_sign.get(1) * scale, line_sign.get(2) * scale, line_sign.get(3) * scale, basePaint);
        }

        // 宫位分割
        lineHousePaint.setColor(LINE_HOUSE[stylePosition]);
        // House dividers use the 2-pixel lineHousePaint, so they draw heavier than the hairline
        // sign dividers.
        for (List<Float> line_sign : svgPointsBean.getLine_house()) {
            canvas.drawLine(line_sign.get(0) * scale, line_sign.get(1) * scale, line_sign.get(2) * scale, line_sign.get(3) * scale, lineHousePaint);
        }

        // 上升
        lineHousePaint.setColor(LINE_ASC[stylePosition]);
        // The four angle lines share one color; each getter returns a four-element list, cast to
        // Float and scaled as [x1, y1, x2, y2].
        canvas.drawLine((Float) svgPointsBean.getLine_ASC().get(0) * scale, (Float) svgPointsBean.getLine_ASC().get(1) * scale, (Float) svgPointsBean.getLine_ASC().get(2) * scale, (Float) svgPointsBean.getLine_ASC().get(3) * scale, lineHousePaint);

        // 下降
        canvas.drawLine((Float) svgPointsBean.getLine_DES().get(0) * scale, (Float) svgPointsBean.getLine_DES().get(1) * scale, (Float) svgPointsBean.getLine_DES().get(2) * scale, (Float) svgPointsBean.getLine_DES().get(3) * scale, lineHousePaint);

        // 中天
        canvas.drawLine((Float) svgPointsBean.getLine_MC().get(0) * scale, (Float) svgPointsBean.getLine_MC().get(1) * scale, (Float) svgPointsBean.getLine_MC().get(2) * scale, (Float) svgPointsBean.getLine_MC().get(3) * scale, lineHousePaint);

        // 天底
        canvas.drawLine((Float) svgPointsBean.getLine_IC().get(0) * scale, (Float) svgPointsBean.getLine_IC().get(1) * scale, (Float) svgPointsBean.getLine_IC().get(2) * scale, (Float) svgPointsBean.getLine_IC().get(3) * scale, lineHousePaint);

        // 宫位数字(12)
        textPaint.setColor(LINE_HOUSE_NUM[stylePosition]);
        textPaint.setTextSize(20f); //设置字体大小
        for (List<String> line_points : svgPointsBean.getLine_house_num()) {
            // House-number entries put the text first, as [text, x, y], unlike the glyph layers,
            // which use [x, y, text, colorName].
            canvas.drawText(line_points.get(0), Float.parseFloat(line_points.get(1)) * scale, Float.parseFloat(line_points.get(2)) * scale, textPaint);
        }

        // 星座符号
        textPaint.setTextSize(38f); //设置字体大小
        for (List<String> line_points : svgPointsBean.getPan_sign_glyph()) {
            textPaint.setColor(panViewColorsOfName(line_points.get(3)));
            // Sign glyphs are drawn at 38 pixels and lowered 20 pixels after scaling; the color
            // name in the fourth element is resolved for the current style.
            canvas.drawText(line_points.get(2), Float.parseFloat(line_points.get(0)) * scale, Float.parseFloat(line_points.get(1)) * scale + 20, textPaint);
        }


        // 星座守护(12)
        if (null != svgPointsBean.getPan_sign_ruler_glyph()) {
            // Ruler glyphs are optional and smaller, at 20 pixels, and are shifted down 10 pixels.
            textPaint.setTextSize(20f); //设置字体大小
            for (List<String> line_points : svgPointsBean.getPan_sign_ruler_glyph()) {
                textPaint.setColor(panViewColorsOfName(line_points.get(3)));
                canvas.drawText(line_points.get(2), Float.parseFloat(line_points.get(0)) * scale, Float.parseFloat(line_points.get(1)) * scale + 10, textPaint);
            }
        }


        // 星体符号
        textPaint.setTextSize(36f); //设置字体大小
        // Planet glyphs are drawn at 36 pixels with no offset; this size stays on textPaint and is
        // reused by the overlapping planet glyphs below, which set only the color.
        for (List<String> sign_points : svgPointsBean.getPan_planets_glyph()) {
            textPaint.setColor(panViewColorsOfName(sign_points.get(3)));
            canvas.drawText(sign_points.get(2), Float.parseFloat(sign_points.get(0)) * scale, Float.parseFloat(sign_points.get(1)) * scale, textPaint);

        }

        // 星体中心点
        if (null != svgPointsBean.getPan_planets_points()) {
            // Point entries are strings [x, y, colorName]; each becomes a filled dot with a fixed
            // 6-pixel radius that does not scale with the view.
            for (List<String> line_points : svgPointsBean.getPan_planets_points()) {

                basePaint.setColor(panViewColorsOfName(line_points.get(2)));
                canvas.drawCircle(Float.parseFloat(line_points.get(0)) * scale, Float.parseFloat(line_points.get(1)) * scale, 6, basePaint);
            }
        }


        // 星体往中心连线
        if (null != svgPointsBean.getPan_planets_lines()) {

            // Both planet-line paints take the style's planet color before the loop; only the
            // paint choice differs from line to line.
            panPlanetsLinesPaint0.setColor(LINE_PLANETS[stylePosition]);
            panPlanetsLinesPaint1.setColor(LINE_PLANETS[stylePosition]);
            for (List<Float> line_points : svgPointsBean.getPan_planets_lines()) {
                // The fifth element picks the paint: exactly 0 gives the solid hairline paint, and
                // any other value the dashed 2-pixel paint. The Float is unboxed for the
                // comparison, so a null element throws NullPointerException.
                if (line_points.get(4) == 0) {
                    canvas.drawLine(line_points.get(0) * scale, line_points.get(1) * scale, line_points.get(2) * scale, line_points.get(3) * scale, panPlanetsLinesPaint0);
                } else {
                    canvas.drawLine(line_points.get(0) * scale, line_points.get(1) * scale, line_points.get(2) * scale, line_points.get(3) * scale, panPlanetsLinesPaint1);
                }
            }
        }


        // 重叠星体符号
        if (null != svgPointsBean.getPan_planets_glyph2()) {

            // Relies on textPaint still holding size 36 from the planet-glyph layer, so moving or
            // resizing an earlier text layer changes these glyphs too.
            for (List<String> sign_points : svgPointsBean.getPan_planets_glyph2()) {

                textPaint.setColor(panViewColorsOfName(sign_points.get(3)));
                canvas.drawText(sign_points.get(2), Float.parseFloat(sign_points.get(0)) * scale, Float.parseFloat(sign_points.get(1)) * scale, textPaint);

            }
        }

        // 重叠星体点
        if (null != svgPointsBean.getPan_planets_points2()) {

            // Same dot drawing as the main planet points, applied here and in the next block to
            // the two extra overlapping point lists.
            for (List<String> line_points : svgPointsBean.getPan_planets_points2()) {

                basePaint.setColor(panViewColorsOfName(line_points.get(2)));
                canvas.drawCircle(Float.parseFloat(line_points.get(0)) * scale, Float.parseFloat(line_points.get(1)) * scale, 6, basePaint);
            }
        }


        // 重叠星体2点
        if (null != svgPointsBean.getPan_planets_points2_2()) {

            for (List<String> line_points : svgPointsBean.getPan_planets_points2_2()) {

                basePaint.setColor(panViewColorsOfName(line_points.get(2)));
                canvas.drawCircle(Float.parseFloat(line_points.get(0)) * scale, Float.parseFloat(line_points.get(1)) * scale, 6, basePaint);
            }
        }

        // 重叠星体往中心连线
        if (null != svgPointsBean.getPan_planets_lines2()) {
            // Same solid-or-dashed rule as the main planet lines, with the colors reset to the
            // style's planet color.
            panPlanetsLinesPaint0.setColor(LINE_PLANETS[stylePosition]);
            panPlanetsLinesPaint1.setColor(LINE_PLANETS[stylePosition]);
            for (List<Float> line_points : svgPointsBean.getPan_planets_lines2()) {

                if (line_points.get(4) == 0) {
                    canvas.drawLine(line_points.get(0) * scale, line_points.get(1) * scale, line_points.get(2) * scale, line_points.get(3) * scale, panPlanetsLinesPaint0);
                } else {
                    canvas.drawLine(line_points.get(0) * scale, line_points.get(1) * scale, line_points.get(2) * scale, line_points.get(3) * scale, panPlanetsLinesPaint1);
                }
            }
        }


        // 重叠星体2往中心连线
        if (null != svgPointsBean.getPan_planets_lines2_2()) {
            panPlanetsLinesPaint0.setColor(LINE_PLANETS[stylePosition]);
            panPlanetsLinesPaint1.setColor(LINE_PLANETS[stylePosition]);
            for (List<Float> line_points : svgPointsBean.getPan_planets_lines2_2()) {
                if (line_points.get(4) == 0) {
                    canvas.drawLine(line_points.get(0) * scale, line_points.get(1) * scale, line_points.get(2) * scale, line_points.get(3) * scale, panPlanetsLinesPaint0);
                } else {
                    canvas.drawLine(line_points.get(0) * scale, line_points.get(1) * scale, line_points.get(2) * scale, line_points.get(3) * scale, panPlanetsLinesPaint1);
                }
            }
        }

        // 相位线：起点x, 起点y, 终点x, 终点y, 颜色名, 线宽
        for (List line_points : svgPointsBean.getPan_planets_aspect_lines()) {
            // Entries are raw lists of strings [x1, y1, x2, y2, colorName, strokeWidth]; each
            // entry's four coordinates are written to the error log before drawing, once per entry
            // on every draw.
            LogUtils.e(" lines == ", " lines == \n"
                    + (String) line_points.get(0) + "\n"
                    + (String) line_points.get(1) + "\n"
                    + (String) line_points.get(2) + "\n"
                    + (String) line_points.get(3));

            // The color name in the fifth element goes through panViewColorsOfName, so aspect
            // colors follow the current style.
            panPlanetsAspectLinesPaint.setColor(panViewColorsOfName((String) line_points.get(4)));
            // The stroke width is used as given, in pixels, and is not scaled: a value such as
            // "1.5" draws a 1.5-pixel line on any screen.
            panPlanetsAspectLinesPaint.setStrokeWidth(Float.parseFloat((String) line_points.get(5)));
            canvas.drawLine(Float.parseFloat((String) line_points.get(0)) * scale, Float.parseFloat((String) line_points.get(1)) * scale,
                    Float.parseFloat((String) line_points.get(2)) * scale, Float.parseFloat((String) line_points.get(3)) * scale, panPlanetsAspectLinesPaint);

        }

        // 辐条
        basePaint.setColor(LINE_SPOKE1[stylePosition]);
        // Spokes are drawn last, so they sit on top of every earlier layer.
        for (List<Float> line_sign : svgPointsBean.getLine_spoke()) {
            canvas.drawLine(line_sign.get(0) * scale, line_sign.get(1) * scale, line_sign.get(2) * scale, line_sign.get(3) * scale, basePaint);
        }

    }


    /**
     * Resolves a color name from the data to a color for the current style through an exact,
     * case-sensitive string match. A name outside the list falls through to black, and a null name
     * throws NullPointerException at the first equals call.
     */
    private int panViewColorsOfName(String name) {
        // Each case checks the same thirteen names in the same order, so adding a color means
        // adding it to all four cases.
        switch (stylePosition) {
            case 0:
                if (name.equals("red"))
                    return Color.parseColor("#f5342f");
                else if (name.equals("blue"))
                    return Color.parseColor("#10aeff");
                else if (name.equals("magenta"))
                    return Color.parseColor("#ff00ff");
                else if (name.equals("yellow"))
                    return Color.parseColor("#f5a72d");
                else if (name.equals("cyan"))
                    return Color.parseColor("#00ffff");
                else if (name.equals("green"))
                    return Color.parseColor("#22cb20");
                else if (name.equals("darkgreen"))
                    return Color.parseColor("#007f7e");
                else if (name.equals("pink"))
                    return Color.parseColor("#eb3e72");
                else if (name.equals("grey"))
                    return Color.parseColor("#7f7f7f");
                else if (name.equals("lavender"))
                    return Color.parseColor("#a000ff");
                else if (name.equals("orange"))
                    return Color.parseColor("#ff7f00");
                else if (name.equals("light_blue"))
                    return Color.parseColor("#efffff");
                else if (name.equals("ocher"))
                    return Color.parseColor("#7f7f00");

                // Reached when the name matches none of the names listed for this style.
                return Color.BLACK;

            case 1:
                if (name.equals("red"))
                    return Color.parseColor("#f5413d");
                else if (name.equals("blue"))
                    return Color.parseColor("#22a4ff");
                else if (name.equals("magenta"))
                    return Color.parseColor("#da25d9");
                else if (name.equals("yellow"))
                    return Color.parseColor("#ffa200");
                else if (name.equals("cyan"))
                    return Color.parseColor("#5ee1d3");
                else if (name.equals("green"))
                    return Color.parseColor("#77c742");
                else if (name.equals("darkgreen"))
                    return Color.parseColor("#126c6b");
                else if (name.equals("pink"))
                    return Color.parseColor("#e02666");
                else if (name.equals("grey"))
                    return Color.parseColor("#7f7f7f");
                else if (name.equals("lavender"))
                    return Color.parseColor("#9625da");
                else if (name.equals("orange"))
                    return Color.parseColor("#ff7800");
                else if (name.equals("light_blue"))
                    return Color.parseColor("#f1fcfc");
                else if (name.equals("ocher"))
                    return Color.parseColor("#6c6c12");

                return Color.BLACK;

            case 2:
                if (name.equals("red"))
                    return Color.parseColor("#fe0000");
                else if (name.equals("blue"))
                    return Color.parseColor("#0000ff");
                else if (name.equals("magenta"))
                    return Color.parseColor("#b25500");
                else if (name.equals("yellow"))
                    return Color.parseColor("#f19300");
                else if (name.equals("cyan"))
                    return Color.parseColor("#00cac8");
                else if (name.equals("green"))
                    return Color.parseColor("#00aa00");
                else if (name.equals("darkgreen"))
                    return Color.parseColor("#006564");
                else if (name.equals("pink"))
                    return Color.parseColor("#dd0072");
                else if (name.equals("grey"))
                    return Color.parseColor("#7f7f7f");
                else if (name.equals("lavender"))
                    return Color.parseColor("#9625da");
                else if (name.equals("orange"))
                    return Color.parseColor("#da7f25");
                else if (name.equals("light_blue"))
                    return Color.parseColor("#f1fcfc");
                else if (name.equals("ocher"))
                    return Color.parseColor("#6c6c12");

                return Color.BLACK;

            case 3:
                if (name.equals("red"))
                    return Color.parseColor("#ff5656");
                else if (name.equals("blue"))
                    return Color.parseColor("#139ccd");
                else if (name.equals("magenta"))
                    return Color.parseColor("#da25d9");
                else if (name.equals("yellow"))
                    return Color.parseColor("#f6c71d");
                else if (name.equals("cyan"))
                    return Color.parseColor("#5ee1d3");
                else if (name.equals("green"))
                    return Color.parseColor("#55e669");
                else if (name.equals("darkgreen"))
                    return Color.parseColor("#55e669");
                else if (name.equals("pink"))
                    return Color.parseColor("#ff729d");
                else if (name.equals("grey"))
                    return Color.parseColor("#e77a9b");
                else if (name.equals("lavender"))
                    return Color.parseColor("#9625da");
                else if (name.equals("orange"))
                    return Color.parseColor("#ff7800");
                else if (name.equals("light_blue"))
                    return Color.parseColor("#f1fcfc");
                else if (name.equals("ocher"))
                    return Color.parseColor("#6c6c12");

                return Color.BLACK;

            // A stylePosition outside 0 to 3 reaches here and gets black for every name, although
            // onDraw would already have failed on the color arrays.
            default:
                break;
        }


        return Color.BLACK;
    }

}
