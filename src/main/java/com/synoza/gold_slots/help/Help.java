/*
 * Help scene that pages through game rules and paytables. The constructor adds nine pages to a
 * Pager: three single pages, two Page_04 instances, then four more. The arrow buttons move the
 * pager and refresh the "current / total" label, and the bottom panel goes back one screen. A game
 * fills the scene through the Set methods, which pass sprites, prizes and counts to the right
 * page, and through SetSide, which loads that game's side art.
 */
package com.synoza.gold_slots.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.Params;
import com.synoza.gold_slots.RH;
import com.synoza.gold_slots.lobby.panels.BonusGamePanel;
import com.synoza.gold_slots.lobby.panels.TopPanel;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Pager;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

public class Help extends Scene {
    private final int PAGES = 10;

    private Page_01 page_01;
    private Page_02 page_02;
    private Page_03 page_03;

    private Page_04 page_04[] = new Page_04[2];

    private Page_05 page_05;
    private Page_06 page_06;
    private Page_07 page_07;
    private Page_08 page_08;

    private CenteredText pages;
    private ClickableItem leftArrow, rightArrow;
    private BonusGamePanel bottomPanel;

    private StaticItem leftSide, rightSide;

    private Pager pager = new Pager();

    public Help() {
        // The right arrow uses the left-arrow sprite flipped horizontally.
        final Sprite rightArrowSprite = RH.Sprite("help", "help-left-arrow");
        rightArrowSprite.flip(true, false);
        rightArrow = new ClickableItem(rightArrowSprite, new ItemCallback() {
            @Override
            public void Event(long data) {
                // The label is refreshed after every page move so it matches the pager.
                pager.NextPage();
                UpdatePagesInfo();
            }
        });

        leftArrow = new ClickableItem(RH.Sprite("help", "help-left-arrow"), new ItemCallback() {
            @Override
            public void Event(long data) {
                pager.PrevPage();
                UpdatePagesInfo();
            }
        });

        ItemCallback callback = new ItemCallback() {
            @Override
            public void Event(long data) {
                // Leaving help goes back one screen.
                Cuc.GetScreens().Back();
            }
        };

        bottomPanel = new BonusGamePanel(callback);

        pages = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));
        pages.SetScale(1.5f);

        page_01 = new Page_01();
        pager.AddPage(page_01);

        page_02 = new Page_02();
        pager.AddPage(page_02);

        page_03 = new Page_03();
        pager.AddPage(page_03);

        // The two Page_04 instances are added in a row as pages four and five. SetSymbol's set
        // argument picks between them.
        for (int i = 0; i < page_04.length; i++) {
            page_04[i] = new Page_04();
            pager.AddPage(page_04[i]);
        }

        page_05 = new Page_05();
        pager.AddPage(page_05);

        page_06 = new Page_06();
        pager.AddPage(page_06);

        page_07 = new Page_07();
        pager.AddPage(page_07);

        page_08 = new Page_08();
        pager.AddPage(page_08);

        // Starts on the first page so the first label reads "1 / 9".
        pager.GoToPage(0);

        final TopPanel top_panel = new TopPanel();
        top_panel.SetWinVisible(false);
        top_panel.SetPaytableButtonVisible(false);

        // The side images have no sprite until SetSide is called.
        leftSide = new StaticItem(null);
        rightSide = new StaticItem(null);

        final StaticItem fg = RH.Static("lobby", "foreground");

        AddItem(leftSide);
        AddItem(rightSide);
        AddItem(leftArrow);
        AddItem(rightArrow);
        AddItem(fg);
        AddItem(top_panel);
        AddItem(pager);
        AddItem(bottomPanel);
        AddItem(pages);

        leftArrow.x = 25.0f;
        rightArrow.x = 324.0f;
        rightArrow.y = leftArrow.y = 90.0f;

        pages.x = 140.0f;
        pages.y = 7.0f;

        UpdatePagesInfo();
    }

    private void UpdatePagesInfo() {
        // GetCurrentPageNum is zero-based, so on the first of nine pages the label reads "1 / 9".
        pages.SetText("" + (pager.GetCurrentPageNum() + 1) + " / " + pager.GetPagesNum());
    }

    public void SetSide(final String side) {
        // The same "side" sprite is loaded twice. The left copy is flipped with its origin at 0,0
        // and placed at minus its width. The right copy starts at the base screen width, so both
        // lie just outside the base screen area.
        final Sprite left = RH.Sprite(side, "side");
        left.setOrigin(0, 0);
        left.flip(true, false);
        leftSide.SetSprite(left);
        rightSide.SetSprite(RH.Sprite(side, "side"));

        leftSide.x = -leftSide.GetWidth();
        rightSide.x = Params.BASE_SCREEN.w;
    }

    public void SetWildSymbol(final Sprite wild) {
        page_01.SetWildSymbol(wild);
    }

    public void SetWildMul(final int mul) {
        page_05.SetWildMul(mul);
    }

    public void SetWildPrizes(final int p1, final int p2, final int p3) {
        page_01.SetPrizes(p1, p2, p3);
    }

    public void SetNonWildSymbols(final Sprite s1, final Sprite s2) {
        page_01.SetNonWildSymbols(s1, s2);
    }

    public void SetBonusSymbols(final Sprite bonus) {
        page_02.SetBonusSymbol(bonus);
    }

    public void SetScatterSymbol(final Sprite scatter) {
        page_03.SetScatterSymbol(scatter);
    }

    public void SetScatterPrizes(final int p1, final int p2, final int p3, final int p4) {
        page_03.SetPrizes(p1, p2, p3, p4);
    }

    public void SetScatterParams(final int numFrees, final int freeSpinsMul) {
        page_03.SetParams(numFrees, freeSpinsMul);
    }

    /**
     * set must be 0 or 1, the indices of the two Page_04 instances. Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public void SetSymbol(final int set, final int i, final Sprite sprite, final int p3, final int p4, final int p5) {
        page_04[set].SetSymbol(i, sprite, p3, p4, p5);
    }

    public void Reset() {
    }
}
