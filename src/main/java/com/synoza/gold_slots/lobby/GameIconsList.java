/*
 * Horizontal carousel of GameIcons, one per app entry, that slides the whole container left or
 * right by one icon step on each Prev or Next. Update animates the slide at a fixed speed. It also
 * rescales each icon by its distance from x 180, so the centred icon is full size and the others
 * shrink down to half. Level-up notifications from the experience data refresh every lock. Entries
 * with the dummy id use icon sprite 0, and Prev and Next refuse to move onto them.
 */
package com.synoza.gold_slots.lobby;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;

public class GameIconsList extends ItemsContainer {

    private GameIcon list[];
    private int currentGame;

    private static final float SPEED = 500f;
    private final float FIRST_ICON_X = 180f;

    /**
     * moveDiff is the distance still to travel. moveDir is -1, 0 or +1, where 0 means idle. moveTo
     * is the x the list snaps to when the slide ends.
     */
    private float moveDiff = 0f;
    private int moveDir = 0;
    private float iconWidth = 0;
    private float moveTo = 0;

    public interface SelectGameCallback {
        void Start(int idx);
        void Select(int idx);
    }

    public GameIconsList(int gamesNum, final SelectGameCallback callback) {
        list = new GameIcon[gamesNum];
        currentGame = 0;
        PlaceIcons(callback);
        Cuc.GetData().exp.Subscribe(new Publisher.Notification() {
            @Override
            public void Notify() {
                UpdateLocks();
            }
        });

        UpdatePage();
        // Starts on entry 1 by shifting the container left by one icon step, which puts that entry
        // at x 180.
        GoToGame(1);
    }

    public void Update(float dt) {
        if (moveDir != 0) {
            // At 500 units per second and a dt of about 0.0167, the list moves about 8.3 per
            // frame. The last frame usually overshoots, so x snaps to moveTo.
            float move = dt * SPEED;
            moveDiff -= move;
            x = x + moveDir * move;
            if (moveDiff <= 0) {
                x = moveTo;
                moveTo = 0;
                moveDir = 0;
            }
        }

        for (int i = 0; i < list.length; i++) {
            // Scale falls linearly with distance from x 180. An icon one full step away gets 0.5
            // and one half a step away gets 0.75, clamped to the range 0.5 to 1.
            float sc = 1f - (Math.abs(FIRST_ICON_X - list[i].GetAbsoluteX())) / iconWidth;
            sc = sc * 0.5f + 0.5f;
            if (sc < 0.5f) sc = 0.5f;
            if (sc >= 1f) sc = 1f;
            list[i].SetScale(sc);
        }
    }

    private void PlaceIcons(final GameIconsList.SelectGameCallback callback) {

        float iconX = FIRST_ICON_X;

        for (int i = 0; i < list.length; i++) {
            final int idx = i;
            // Dummy entries get icon sprite 0; every other entry uses its own index as its sprite
            // index.
            final int icon = (Apps.appList[idx].Id().equals(Apps.DUMMY_ID)) ? 0 : i;
            list[idx] = new GameIcon(i, icon, null, new ItemCallback() {
                public void Event(long p) {
                    callback.Start((int)p);
                }
            });
            AddItem(list[i]);
            list[i].x = iconX;
            list[i].y = 75f;
            // The step between icons is three quarters of the icon width plus 10, so a width of
            // 100 gives 50 + 25 + 10 = 85. Each pass overwrites the value, so the last icon's
            // width sets the shared step.
            iconWidth = list[i].GetWidth() / 2f+ list[i].GetWidth() * 0.5f / 2f + 10;
            iconX += iconWidth;
        }
    }

    public int GetCurrentGame() {
        return currentGame;
    }

    public int GetGamesNum() {
        return list.length;
    }

    private void UpdateLocks() {
        for (int i = 0; i < list.length; i++) {
            list[i].UpdateLock();
        }
    }

    public void UpdateFreeSpins() {
        for (int i = 0; i < list.length; i++) {
            list[i].UpdateFreeSpins();
        }
    }

    /**
     * Returns true only when a slide has started. It returns false while a slide is running, at
     * index 0, or when the previous entry is a dummy.
     */
    public boolean Prev() {
        if (currentGame > 0 && !Apps.appList[currentGame - 1].Id().equals(Apps.DUMMY_ID)) {
            boolean moved = MoveTo(iconWidth);
            if (moved) {
                currentGame--;
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean Next() {
        if (currentGame < GetGamesNum() - 1 && !Apps.appList[currentGame + 1].Id().equals(Apps.DUMMY_ID)) {
            boolean moved = MoveTo(-iconWidth);
            if (moved) {
                currentGame++;
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Refuses a new slide while one is running, so a second tap mid-slide changes neither x nor
     * currentGame. A positive f moves the list right, toward earlier games.
     */
    private boolean MoveTo(float f) {
        if (moveDir != 0) {
            return false;
        } else {
            if (f > 0) {
                moveDir = 1;
                moveDiff = Math.abs(f);
            } else {
                moveDir = -1;
                moveDiff = Math.abs(f);
            }
            moveTo = x + f;
            return true;
        }
    }

    private void GoToGame(int g) {
        currentGame = g;
        x = x - g * iconWidth;
    }

    /**
     * True once currentGame reaches length - 2; with 10 entries, that is index 8 or 9. FirstIcon
     * likewise treats index 1, not 0, as the start.
     */
    public boolean LastIcon() {
        return currentGame >= list.length - 2;
    }

    public boolean FirstIcon() {
        return currentGame == 1;
    }

    public Sprite CloneIcon(int idx) {
        return RH.Sprite("icons", "game-icon", idx);
    }

    public Item GetIcon(int idx) {
        return list[idx].GetIcon();
    }

    private void UpdatePage() {

    }

}
