/*
 * A shared, static 52-card deck for the double-up game. Card values run from 0 to 51 in suit
 * blocks of 13, from 2 up to ace, so value % 13 is the rank. RandomizeCards shuffles the deck,
 * moves a dealer card that is neither a 2 nor an ace to index 0, and puts a card with a chosen
 * outcome against it at index 1. GetNextRandomCard then hands out cards in order from index 0.
 * Every caller shares one deck and one draw position.
 */
package com.synoza.gold_slots.double_game;

import java.util.Random;

public class Stack {
    private static final int CARDS_NUM = 52;

    /**
     * Cards per suit; value % CARDS_OFFSET gives the rank, from 0 (two) to 12 (ace).
     */
    private static final int CARDS_OFFSET = 13;

    public static final int CLUBS_2 = 0;
    public static final int CLUBS_3 = 1;
    public static final int CLUBS_4 = 2;
    public static final int CLUBS_5 = 3;
    public static final int CLUBS_6 = 4;
    public static final int CLUBS_7 = 5;
    public static final int CLUBS_8 = 6;
    public static final int CLUBS_9 = 7;
    public static final int CLUBS_10 = 8;
    public static final int CLUBS_J = 9;
    public static final int CLUBS_Q = 10;
    public static final int CLUBS_K = 11;
    public static final int CLUBS_A = 12;

    public static final int DIAMONDS_2 = 13;
    public static final int DIAMONDS_3 = 14;
    public static final int DIAMONDS_4 = 15;
    public static final int DIAMONDS_5 = 16;
    public static final int DIAMONDS_6 = 17;
    public static final int DIAMONDS_7 = 18;
    public static final int DIAMONDS_8 = 19;
    public static final int DIAMONDS_9 = 20;
    public static final int DIAMONDS_10 = 21;
    public static final int DIAMONDS_J = 22;
    public static final int DIAMONDS_Q = 23;
    public static final int DIAMONDS_K = 24;
    public static final int DIAMONDS_A = 25;

    public static final int HEARTS_2 = 26;
    public static final int HEARTS_3 = 27;
    public static final int HEARTS_4 = 28;
    public static final int HEARTS_5 = 29;
    public static final int HEARTS_6 = 30;
    public static final int HEARTS_7 = 31;
    public static final int HEARTS_8 = 32;
    public static final int HEARTS_9 = 33;
    public static final int HEARTS_10 = 34;
    public static final int HEARTS_J = 35;
    public static final int HEARTS_Q = 36;
    public static final int HEARTS_K = 37;
    public static final int HEARTS_A = 38;

    public static final int SPADES_2 = 39;
    public static final int SPADES_3 = 40;
    public static final int SPADES_4 = 41;
    public static final int SPADES_5 = 42;
    public static final int SPADES_6 = 43;
    public static final int SPADES_7 = 44;
    public static final int SPADES_8 = 45;
    public static final int SPADES_9 = 46;
    public static final int SPADES_10 = 47;
    public static final int SPADES_J = 48;
    public static final int SPADES_Q = 49;
    public static final int SPADES_K = 50;
    public static final int SPADES_A = 51;

    private static int cards[] = new int[CARDS_NUM];
    private static int currentRandomCard = 0;

    public static void RandomizeCards() {
        currentRandomCard = 0;
        for(int i=0; i<CARDS_NUM; ++i) {
            cards[i] = i;
        }
        Random random = new Random();
        int index, temp;

        // Fisher-Yates shuffle: going down from the top, each position swaps with a random
        // position at or below it.
        for (int i = CARDS_NUM-1; i >= 1; i--)
        {
            index = random.nextInt(i + 1);
            // Simple swap
            temp = cards[index];
            cards[index] = cards[i];
            cards[i] = temp;
        }
        // The order matters, because the player card is chosen relative to the final dealer card.
        ProcessFirstCard();
        FindPickCard();
    }

    private static void ProcessFirstCard() {
        Random random = new Random();

        // Swaps again while index 0 holds an ace ((v+1) % 13 == 0, such as 25) or a 2 (v % 13 ==
        // 0, such as 13). A higher and a lower card therefore always remain for FindPickCard.
        while ((cards[0] + 1) % CARDS_OFFSET == 0 || cards[0] % CARDS_OFFSET == 0) {
            int n = random.nextInt(cards.length - 1);
            int t = cards[0];
            cards[0] = cards[n];
            cards[n] = t;
        }
    }

    /**
     * Chooses the outcome of the coming pick: d up to 0.1 gives a tie, up to 0.5 a card ranking
     * above the dealer, and otherwise a card ranking below. The scene treats a higher card as a
     * win.
     */
    private static void FindPickCard() {
        Random random = new Random();
        double d = random.nextDouble();

        if(d <= 0.1) {
            SetPlayerCard(0);
        } else if (d <= 0.5) {
            SetPlayerCard(-1);
        } else {
            SetPlayerCard(1);
        }
    }

    /**
     * Finds the first card from index 1 whose comparison with the dealer equals n and swaps it
     * into index 1.
     */
    private static void SetPlayerCard(int n) {
        for(int i=1; i<cards.length; ++i) {
            if(Compare(cards[0], cards[i]) == n) {
                int t = cards[1];
                cards[1] = cards[i];
                cards[i] = t;
                break;
            }
        }
    }

    public static int GetPlayerCard() {
        return cards[1];
    }

    /**
     * Returns -1 once all 52 cards have been drawn.
     */
    public static int GetNextRandomCard() {
        if(currentRandomCard < cards.length) {
            int result = cards[currentRandomCard];
            ++currentRandomCard;
            return result;
        } else {
            return -1;
        }
    }

    /**
     * Compares ranks only and ignores suits. Compare(37, 12) compares 11 with 12 and returns -1,
     * so the king of hearts is below the ace of clubs.
     */
    public static int Compare(int a, int b) {
        a = a % CARDS_OFFSET;
        b = b % CARDS_OFFSET;
        if(a < b) {
            return -1;
        } else if(a > b) {
            return 1;
        } else {
            return 0;
        }
    }
}
