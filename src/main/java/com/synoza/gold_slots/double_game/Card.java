/*
 * A clickable card slot for the double-up game, built from a ClickableItem that wraps a
 * StaticItem. The face sprite is held in pic and only becomes visible once SetSprite or Show
 * passes it to the StaticItem. So SetCard can deal a face while the card keeps looking as before,
 * and Show reveals it later. Rotation and scale are stored here and applied to every new sprite,
 * with the origin at the sprite's corner.
 */
package com.synoza.gold_slots.double_game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class Card extends ItemsContainer {
    private String packName;

    private StaticItem sprite;
    private ClickableItem button;
    private Sprite pic;

    public int card;
    private float rotation;
    private float scale;

    private float offsetX;
    private float offsetY;

    /**
     * n becomes the ClickableItem's id and is passed back through callback on a click; the
     * StaticItem starts without a sprite.
     */
    public Card(int n, String pack, float rotation, ItemCallback callback) {
        card = -1;
        this.rotation = 0;
        scale = 1;
        offsetX = 0;
        offsetY = 0;

        this.packName = pack;
        this.rotation = rotation;

        this.sprite = new StaticItem(null);
        button = new ClickableItem(n, sprite, callback);
        AddItem(button);
    }

    /**
     * pic must already be set by SetCard or SetSprite.
     */
    public void SetScale(float scale) {
        this.scale = scale;
        this.pic.setScale(scale);
    }

    public void SetCard(int card) {
        this.card = card;
        pic = Cuc.Resources().GetSprite("slot", "card", card);
        pic.setOrigin(0, 0);
        pic.setRotation(rotation);
        pic.setScale(scale);
    }

    @Override
    public void SetSprite(Sprite pic) {
        this.pic = pic;
        pic.setOrigin(0, 0);
        pic.setRotation(rotation);
        pic.setScale(scale);
        sprite.SetSprite(pic);
    }

    /**
     * Moves the card by (x, y) and remembers that shift so ResetOffset can move it back; only the
     * latest shift is stored.
     */
    public void SetOffset(float x, float y) {
        offsetX = x;
        offsetY = y;

        this.x += offsetX;
        this.y += offsetY;
    }

    public void ResetOffset () {
        this.x -= offsetX;
        this.y -= offsetY;

        offsetX = 0;
        offsetY = 0;
    }

    public void Show () {
        visible = true;
        sprite.SetSprite(pic);
    }

    public void Hide () {
        visible = false;
    }

    @Override
    public float GetWidth() {
        return sprite.GetWidth();
    }

    @Override
    public float GetHeight() {
        return sprite.GetHeight();
    }
}
