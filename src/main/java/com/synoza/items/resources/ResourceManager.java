package com.synoza.items.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.synoza.items.Font;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 资源管理器
 *
 */
public class ResourceManager {

    /**
     * Static, so the language set by the latest constructor applies to every instance.
     */
    static protected String langPack;
    /**
     * 默认包
     */
    public static final String PACK_ALL = "";

    //数据
    private Hashtable<String, TextureAtlas.TextureAtlasData> data = new Hashtable<String, TextureAtlas.TextureAtlasData>();

    //纹理图集
    private Hashtable<String, TextureAtlas> packs = new Hashtable<String, TextureAtlas>();
    //位图字体
    private Hashtable<String, BitmapFont> fonts = new Hashtable<String, BitmapFont>();

    //声音集合
    private Hashtable<String, Sound> sounds = new Hashtable<String, Sound>();
    //背景音乐
    private Hashtable<String, Music> music = new Hashtable<String, Music>();


    /**
     * Only playback started later is affected; sounds and music already playing keep going.
     */
    public void SoundOn(boolean soundOn) {
        this.soundOn = soundOn;
    }

    public boolean IsSoundOn() {
        return soundOn;
    }

    //自定义字体
    private Hashtable<String, Font> font = new Hashtable<String, Font>();

    private boolean soundOn = true;

    private float ratioW;
    private float ratioH;

    /**
     * 资源管理构造函数
     *
     * @param rw   宽度缩放比例
     * @param rh   高度缩放比例
     * @param lang 语言包
     */
    public ResourceManager(float rw, float rh, String lang) {
        ratioW = rw;
        ratioH = rh;
        // For example "en" becomes pack "lang_en", read from graphics/lang_en/pack.
        langPack = "lang_" + lang;
    }

    public void Load() {
    }

    /**
     * 加载语言包
     */
    protected void LoadLangPack() {
        LoadPack(langPack);
    }

    /**
     * 加载其他包
     *
     * @param pack 需要加载的其他包
     */
    protected void LoadPack(String pack) {
        // Only reads the atlas description; textures are created later in PostProcess.
        data.put(pack, new TextureAtlas.TextureAtlasData(Gdx.files.internal("graphics/" + pack + "/pack"), Gdx.files.internal("graphics/" + pack + "/"), false));
    }

    /**
     * 纹理处理
     */
    public void PostProcess() {
        // Builds an atlas for every pack recorded by LoadPack, replacing any entry of the same
        // name in packs. Call it after all LoadPack calls.
        for (Enumeration<String> names = data.keys(); names.hasMoreElements(); ) {
            String p = names.nextElement();
            packs.put(p, new TextureAtlas(data.get(p)));
        }
    }

    /**
     * 加载并处理加载包
     *
     * @param pack 加载包
     */
    public void LoadAndProcessPack(String pack) {
        // Loads at once, unlike LoadPack; a pack already present is left as is.
        if (packs.get(pack) == null) {
            TextureAtlas.TextureAtlasData d = new TextureAtlas.TextureAtlasData(Gdx.files.internal("graphics/" + pack + "/pack"), Gdx.files.internal("graphics/" + pack + "/"), false);
            packs.put(pack, new TextureAtlas(d));
        }
    }

    /**
     * 加载图片位于绝对路径下的包
     *
     * @param pack 包
     * @param gfx  文件夹
     */
    public void LoadAbsolutePack(String pack, String gfx) {
        // The description is read from internal storage under packs/, the images from the absolute
        // folder gfx.
        if (packs.get(pack) == null) {
            //路径(内部)，路径（外部）
            TextureAtlas.TextureAtlasData d = new TextureAtlas.TextureAtlasData(Gdx.files.internal("packs/" + pack), Gdx.files.absolute(gfx), false);
            packs.put(pack, new TextureAtlas(d));
        }
    }

    /**
     * 卸载包
     *
     * @param pack 包
     */
    public void DisposePack(String pack) {
        TextureAtlas p = packs.get(pack);
        if (p != null) {
            // Disposing frees the atlas textures, so sprites taken from this pack must no longer
            // be drawn.
            p.dispose();
            packs.remove(pack);
        }
    }

    /**
     * 加载字体
     *
     * @param font
     */
    protected void LoadFont(String font) {
        BitmapFont f = new BitmapFont(Gdx.files.internal("graphics/fonts/" + font + ".fnt"), false);
        // Every bitmap font is drawn at half its file size.
        f.getData().setScale(0.5f);
        fonts.put(font, f);
    }

    /**
     * 加载声音
     *
     * @param s 声音
     */
    protected void LoadSound(String s) {
        // Keyed by the name without folder or .mp3 extension.
        sounds.put(s, Gdx.audio.newSound(Gdx.files.internal("audio/" + s + ".mp3")));
    }

    /**
     * 加载若干声音
     *
     * @param s 若干声音
     */
    protected void LoadSounds(String[] s) {
        for (String sound : s) {
            LoadSound(sound);
        }
    }

    /**
     * 加载背景音乐
     *
     * @param m 背景音乐
     */
    protected void LoadMusic(String m) {
        Music music = Gdx.audio.newMusic(Gdx.files.internal("audio/" + m + ".mp3"));
        // Music loops, and each PlayMusic sets its volume to a quarter.
        music.setLooping(true);
        this.music.put(m, music);
    }

    /**
     * 播放声音
     */
    public void PlaySound(String s) {
        Sound sound = sounds.get(s);
        if (sound != null && soundOn) sound.play();
    }

    /**
     * 播放音乐
     *
     * @param m
     */
    public void PlayMusic(String m) {
        Music music = this.music.get(m);
        if (music != null && soundOn) {
            music.setVolume(0.25f);
            music.play();
        }
    }

    /**
     * 停止声音
     */
    public void StopSound(String s) {
        Sound sound = sounds.get(s);
        if (sound != null) sound.stop();
    }

    /**
     * 停止音乐
     */
    public void StopMusic(String m) {
        Music music = this.music.get(m);
        if (music != null) music.stop();
    }

    /**
     * 调整精灵大小
     *
     * @param sprite 精灵
     * @return 精灵
     */
    private Sprite Resize(Sprite sprite) {
        // Applies the screen ratios, e.g. 200x100 with ratios 1.5 and 0.5 gives 300x50.
        sprite.setSize(sprite.getWidth() * ratioW, sprite.getHeight() * ratioH);
        return sprite;
    }

    /**
     * 获取精灵
     *
     * @param s 精灵字符
     * @return 精灵
     */
    public Sprite GetSprite(String s) {
        return GetSprite(PACK_ALL, s);
    }

    /**
     * 获取精灵
     *
     * @param s   精灵字符
     * @param idx 图片
     * @return 精灵
     */
    public Sprite GetSprite(String s, int idx) {
        return GetSprite(PACK_ALL, s, idx);
    }

    /**
     * 获取语言精灵
     *
     * @param s 精灵字符
     * @return 精灵
     */
    public Sprite GetLangSprite(String s) {
        return GetSprite(langPack, s);
    }

    /**
     * 获取语言精灵
     *
     * @param s   精灵字符
     * @param idx 图片
     * @return 精灵
     */
    public Sprite GetLangSprite(String s, int idx) {
        return GetSprite(langPack, s, idx);
    }

    /**
     * 添加字体
     *
     * @param name 字体名称
     * @param font 字体
     */
    public void AddFont(String name, Font font) {
        this.font.put(name, font);
    }

    /**
     * 获取到字体
     *
     * @param name 字体名称
     * @return 字体
     */
    public Font GetFont(String name) {
        return font.get(name);
    }

    /**
     * 从包中获取精灵
     *
     * @param pack 包
     * @param s    字符
     * @return 精灵
     */
    synchronized public Sprite GetSprite(String pack, String s) {
        try {
            TextureAtlas p = packs.get(pack);
            if (p == null) return null;

            // createSprite yields null for an unknown region name; Resize then throws, and the
            // catch logs it and returns null.
            Sprite sprite = p.createSprite(s);
            Resize(sprite);

            return sprite;
        } catch (Exception e) {
            Gdx.app.log("DEBUG", "Can't create sprite " + pack + ":" + s + " - " + e.getMessage());
        }
        return null;
    }

    /**
     * 从包中获取精灵
     *
     * @param pack 包
     * @param s    字符
     * @param idx  图片
     * @return 精灵
     */
    synchronized public Sprite GetSprite(String pack, String s, int idx) {
        try {
            TextureAtlas p = packs.get(pack);

            if (p == null) return null;
            Sprite sprite = p.createSprite(s, idx);
            Resize(sprite);

            return sprite;
        } catch (Exception e) {
            Gdx.app.log("DEBUG", "Can't create sprite " + pack + ":" + s + ":" + idx + " - " + e.getMessage());
        }
        return null;
    }

    /**
     * 获取动画
     *
     * @param a 动画资源
     * @return 精灵
     */
    public Sprite[] GetAnimation(AnimationRes a) {
        return GetAnimation(PACK_ALL, a);
    }

    /**
     * 获取动画
     *
     * @param pack 包
     * @param a    动画资源
     * @return 精灵
     */
    public Sprite[] GetAnimation(String pack, AnimationRes a) {
        Sprite[] frames = new Sprite[a.frames.length];
        for (int i = 0; i < a.frames.length; i++) {
            // A frame value of 0 means the region without index; other values select that index.
            // Frames that cannot be found are left null.
            if (a.frames[i] == 0) frames[i] = GetSprite(pack, a.spriteName);
            else frames[i] = GetSprite(pack, a.spriteName, a.frames[i]);
        }
        return frames;
    }
}
