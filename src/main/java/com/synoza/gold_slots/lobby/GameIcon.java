/*
 * One game's entry in the lobby carousel: a tappable game icon, a lock badge showing the required
 * level, and a free-spins count. The constructor reads the game's data by index and wires a tap to
 * startGameCallback with that index. It then sets the lock's visibility and the free spins from
 * the player's level and the saved preferences. The owner calls SetScale on each update to size
 * the icon and move both badges with it, and calls UpdateLock or UpdateFreeSpins when the level or
 * the saved spins change.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.data.AppData;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.Fonts;

public class GameIcon extends ItemsContainer {

    private boolean enabled = false;
    private float scale = 1f;
    private boolean scaleAnim = false;
    private static final float SPEED = 500f;

    /**
     * A clickable item whose hit test uses the sprite's bounding rectangle, which follows the
     * sprite's current scale and origin.
     */
    class IconClickableItem extends ClickableItem {

        public IconClickableItem(Sprite i, ItemCallback callback) {
            super(i, callback);
        }

        protected boolean InRect(float x, float y) {
            Rectangle r = item.GetSprite().getBoundingRectangle();
            return item != null && x >= r.x && y >= r.y && x <= r.x + r.width && y <= r.y + r.height;
        }

    }


    private class Lock extends ItemsContainer {

        private StaticItem lock;
        private CenteredText level;

        /**
         * Shows the lock sprite with the level number l centred across its width, 4 units up from
         * its base.
         */
        public Lock(int l) {
            lock = new StaticItem(Cuc.Resources().GetSprite("lobby", "lock"));
            level = new CenteredText(Cuc.Resources().GetFont(Fonts.FONT_NORMAL));
            level.SetColor(Color.BLACK);
            level.SetScale(0.75f);
            level.SetText("" + l);
            AddItem(lock);
            AddItem(level);
            level.x = lock.GetWidth() / 2f;
            level.y = 4f;
        }

    }

    private ClickableItem icon;
    private AppData appData;
    private Lock lock;
    private FreeSpinsLabel freeSpins;

    /**
     * Taps report idx, the game index, to startGameCallback; the icon argument only picks which
     * sprite is drawn.
     */
    public GameIcon(final int idx, int icon, ItemCallback callback, final ItemCallback startGameCallback) {
        appData = Apps.GetApp(idx);
        Sprite sprite = Cuc.Resources().GetSprite("icons", "game-icon", icon);
        // The origin is at the horizontal centre and 20 up, so scaling shrinks the sprite toward
        // its lower centre instead of its corner.
        sprite.setOrigin(sprite.getWidth() * 0.5f, 20f);
        this.icon = new IconClickableItem(sprite, new ItemCallback() {
            public void Event(long p) {
                startGameCallback.Event(idx);
            }
        });
        // Shifts the icon left by half its width, so the container's x marks the icon's centre.
        this.icon.x = -this.icon.GetItem().GetWidth() / 2f;
        lock = new Lock(appData.Level());
        AddItem(this.icon);
        freeSpins = new FreeSpinsLabel();
        AddItem(lock);
        AddItem(freeSpins);

        lock.x = 33f;
        lock.y = 0f;

        UpdateLock();
        UpdateFreeSpins();
    }

    /**
     * Shows the free spins that the game saved when the player left it.
     */
    public void UpdateFreeSpins() {
        freeSpins.Set((int) Cuc.Prefs().GetLong("free-spins-" + appData.Id(), 0));
    }

    /**
     * The lock shows only for an active game whose required level is above the player's level. A
     * missing or inactive game never shows it. For example, a level 5 game with a level 3 player
     * shows the lock.
     */
    public void UpdateLock() {
        if (appData == null || !appData.Active()) {
            lock.visible = false;
        } else if (appData.Level() <= Cuc.GetData().exp.GetLevel()) {
            lock.visible = false;
        } else {
            lock.visible = true;
        }
    }

    /**
     * Only sets the flag; Update then does the shrinking.
     */
    public void Scale() {
        if (!scaleAnim) {
            scaleAnim = true;
        }
    }

    public synchronized boolean IsEnabled() {
        return enabled;
    }

    public synchronized void Enable() {
        enabled = true;
    }

    public synchronized void Disable() {
        enabled = false;
    }

    public float GetWidth() {
        return icon.GetWidth();
    }

    public float GetHeight() {
        return icon.GetHeight();
    }

    /**
     * The shrink is applied per call, not per unit of time: after 100 calls the scale is about
     * 0.366.
     */
    public void Update(float dt) {

        if (scaleAnim) {
            scale *= 0.99f;
            icon.GetItem().GetSprite().setScale(scale);
        }
    }

    /**
     * Passes the touch to the children but returns false, so the event is not reported as handled.
     */
    public boolean ProcessDown(float x, float y) {
        super.ProcessDown(x, y);
        return false;
    }

    public Item GetIcon() {
        return icon.GetItem();
    }

    /**
     * The badges follow the scaled icon. At s = 1, with GetWidth 100 and GetHeight 120, the lock
     * sits at x 25, y 85 and the free-spins label at x -50, y 85.
     */
    public void SetScale(float s) {
        icon.GetItem().GetSprite().setScale(s);
        lock.x = 0.5f * GetWidth() * s - 25f;
        lock.y = (GetHeight() - 20f) * s - 15f;
        freeSpins.x = -0.5f * GetWidth() * s;
        freeSpins.y = lock.y;
    }
}
