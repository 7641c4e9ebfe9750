/*
 * Tests how TieredAmounts picks a tier, applies it to an amount, and runs its adjust and clamp
 * helpers, using fixed tier values set straight into its fields.
 */
package com.PririLin.FullAPI;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TieredAmountsTest
  {
    private TieredAmounts   tiers (String useTier, long tierIndex, long defaultTier)
      {
        TieredAmounts   amounts = new TieredAmounts ();

        amounts.setUseTier (useTier);
        amounts.tierIndex = tierIndex;
        amounts.defaultTier = defaultTier;
        amounts.tier2 = 20;
        amounts.tier3 = 30;
        amounts.tier4 = 40;
        amounts.tier5 = 50;
        // tier6 is negative enough to take 100 below zero, which exercises the floor.
        amounts.tier6 = -160;
        return (amounts);
      }

    @Test
    public void     computeTierByIndexOrDefault ()
      {
        // With useTier Y, index 3 picks tier3; an empty flag falls back to defaultTier 5, and
        // index 7 has no tier, so it gives 0.
        assertEquals (30, tiers ("Y", 3, 5).computeTier ());
        assertEquals (50, tiers ("", 3, 5).computeTier ());
        assertEquals (0, tiers ("Y", 7, 5).computeTier ());
      }

    @Test
    public void     applyTierAddsOrTakesPercentFlooredAtZero ()
      {
        TieredAmounts   amounts = tiers ("Y", 4, 2);

        assertEquals (140, amounts.applyTier (100));
        assertEquals (0, tiers ("Y", 6, 2).applyTier (100));
        amounts.setPercentMode (true);
        // In percent mode the expected values equal 200 × 40 / 1000 and, after the flag is cleared
        // so defaultTier 2 applies, 200 × 20 / 1000.
        assertEquals (8, amounts.applyTier (200));
        amounts.setUseTier ("");
        assertEquals (4, amounts.applyTier (200));
      }

    @Test
    public void     applyAdjustClampsToHalf ()
      {
        TieredAmounts   amounts = new TieredAmounts ();

        assertEquals (75, amounts.applyAdjust (100, -200, 80));
        assertEquals (50, amounts.adjust);
        assertEquals (-75, amounts.floor);
        assertEquals (0, amounts.applyAdjust (100, -1, 80));
      }

    @Test
    public void     clampStepTakesHalfOfSecondArgument ()
      {
        TieredAmounts   amounts = new TieredAmounts ();

        assertEquals (80, amounts.clampStep (100, 40, -50));
        assertEquals (0, amounts.clampStep (10, 40, -50));
      }
  }
