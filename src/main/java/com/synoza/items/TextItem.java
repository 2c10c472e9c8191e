/*
 * Draws a string with one sprite per character from a Font, scaled and tinted, and measures it so
 * it can be left, right or center aligned. Each setter that changes text, scale or alignment
 * recomputes an X offset from GetWidth, which walks the text with the same advance rules Draw
 * uses, so measured and drawn widths match. Draw starts each line at x plus that offset and moves
 * down by the scaled font height on each newline.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.Align;

/**
 * 文本项
 *
 */
public class TextItem extends Item {
    /**
     * 字符串值
     */
    private String value = "";
    /**
     * 缩放
     */
    private float scale = 1;
    /**
     * 对齐方式默认为左对齐
     *
     * @see com.synoza.items.types.Align
     */
    private Align align = Align.LEFT;
    /**
     * 在X轴的偏移
     */
    private float offset = 0;
    /**
     * 字体颜色
     */
    private Color color = Color.WHITE;

    /**
     * 字体实现
     *
     * @see Font
     */
    private Font font;

    /**
     * 字体缩放默认为1
     *
     * @param font Font实现
     */
    public TextItem(Font font) {
        this.font = font;
    }

    /**
     * 字体大小自定义
     *
     * @param font  Font实现
     * @param scale 字体缩放尺寸
     */
    public TextItem(Font font, float scale) {
        this.font = font;
        // Goes through SetScale so the offset is recomputed; the text is still empty here, so
        // width and offset are 0.
        SetScale(scale);
    }

    /**
     * 设置字体颜色
     *
     * @param c
     */
    public void SetColor(Color c) {
        color = c;
    }

    /**
     * 获取字体颜色
     *
     * @return
     */
    public Color GetColor() {
        return color;
    }

    /**
     * 设置对齐方式
     *
     * @param a
     */
    public void SetAlign(Align a) {
        align = a;
        UpdateOffset();
    }

    /**
     * 设置内容
     *
     * @param v 字体内容
     */
    public void SetValue(String v) {
        value = v;
        UpdateOffset();
    }


    /**
     * 通过对齐方式，设置在X轴的偏移值用以调整对齐方式
     */
    private void UpdateOffset() {
        // Offset is measured from the widest line: CENTER with a widest line of 100 gives -50, so
        // drawing at x = 200 starts at 150.
        switch (align) {
            case LEFT:
                offset = 0;
                break;
            case RIGHT:
                offset = -GetWidth();
                break;
            case CENTER:
                offset = -GetWidth() / 2;
                break;
        }
    }

    /**
     * 设置缩放
     *
     * @param s
     */
    public void SetScale(float s) {
        scale = s;
        UpdateOffset();
    }

    /**
     * 绘制TextItem
     *
     * @param batch
     * @param x     x坐标
     * @param y     y坐标
     */
    @Override
    public void Draw(SpriteBatch batch, float x, float y) {
        if (!visible) return;

        // Lines after a newline restart at this same x, so shorter lines share the widest line's
        // left edge rather than being aligned on their own.
        float px = x + offset;
        //遍历字体字符串中的所有字符
        for (int c = 0; c < value.length(); c++) {
            int code = value.codePointAt(c);
            //添加新的行字符，Y轴位置做(字体*缩放)单位的-1，X轴默认对齐方式
            if (code == '\n') {
                y -= font.height * scale;
                px = x + offset;
            }
            //当遇见空格的时候，移动距离为(缩放*7)
            else if (code == ' ') {
                // A space has no sprite and advances a fixed 7 units times scale, e.g. 14 at scale
                // 2.
                px += scale * 7;
            }
            //非特殊字符
            else {
                //获取字符精灵
                Sprite s = font.GetChar(code);
                // Characters without a sprite are skipped without advancing the pen.
                if (s == null) continue;
                //设置起始位置
                s.setPosition(px, y);
                //设置大小
                float sx = s.getWidth();
                float sy = s.getHeight();
                // The sprite is resized in place and restored below, so its stored size stays
                // unscaled for later characters and for GetWidth, which read sx and sy from it.
                s.setSize(sx * scale, sy * scale);
                //设置颜色
                s.setColor(color);
                //绘制
                s.draw(batch);
                //移动X轴坐标
                px += s.getWidth() + font.diffX * scale;
                //遍历一个字符后，恢复精灵大小
                s.setSize(sx, sy);
            }
        }
    }

    /**
     * @return 返回文本中最宽一行的宽度(已缩放)
     */
    @Override
    public float GetWidth() {
        float res = 0;
        float len = 0;
        //遍历所有字符
        for (int c = 0; c < value.length(); c++) {
            int code = value.codePointAt(c);
            //添加新的行，重置当前精灵长度
            if (code == '\n') {
                if (len > res) res = len;
                len = 0;
            }
            //如果字符为空格
            else if (code == ' ') {
                len += scale * 7;
            }
            //当字符为非特殊字符
            else {
                //获取字符精灵
                Sprite s = font.GetChar(code);
                if (s == null) continue;
                //保存初始精灵大小
                float sx = s.getWidth();
                float sy = s.getHeight();
                //重设精灵大小
                s.setSize(sx * scale, sy * scale);
                //获取实际缩放精灵长度
                len += s.getWidth() + font.diffX * scale;
                //重设精灵大小
                s.setSize(sx, sy);
            }
        }
        // Counts the last line, which has no trailing newline to trigger the comparison above; for
        // "ab\nabc" the result is the larger of the two line widths.
        if (len > res) res = len;
        return res;
    }
}
