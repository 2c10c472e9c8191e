/*
 * Displays the player's credit balance next to a buy button. The balance is reread from
 * Cuc.GetData().money each time that publisher notifies, and the buy button opens the market's
 * product list. The constructor does not fill the text, so the owner calls UpdateValue once after
 * construction.
 */
package com.synoza.gold_slots.lobby.panels;

import com.synoza.gold_slots.Cuc;
import com.synoza.gold_slots.RH;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Fonts;

import java.text.NumberFormat;
import java.util.Locale;

public class MoneyInfo extends ItemsContainer
{
    private CenteredText creditsValue;
    private ClickableItem buyButton;

    public MoneyInfo()
    {
        creditsValue = new CenteredText(RH.GetFont(Fonts.FONT_NORMAL));

        AddItem(creditsValue);

        Cuc.GetData().money.Subscribe(new Publisher.Notification()
        {
            @Override
            public void Notify()
            {
                UpdateValue();
            }
        });

        buyButton = new ClickableItem(RH.Static("lobby", "buy-button"), new ItemCallback()
        {
            @Override
            public void Event(long data)
            {
                Buy();
            }
        });

        AddItem(buyButton);

        creditsValue.x = 277;
        creditsValue.y = 220;

        buyButton.x = 316;
        buyButton.y = 216;
    }

    private void Buy()
    {
        Cuc.Market().ShowProductsList();
    }


    public void UpdateValue()
    {
        long credits = Cuc.GetData().money.Get();
        // Locale.US grouping gives commas whatever the device locale is, so 1234567 credits shows
        // as 1,234,567.
        String txt = NumberFormat.getNumberInstance(Locale.US).format(credits);
        creditsValue.SetText(txt);
    }
}
