/*
 * Picks one of five tier amounts by an index and applies it, or a percentage, to a value. It also
 * clamps signed steps so that each moves a base by at most half of it. setUseTier and
 * setPercentMode set the switches that computeTier and applyTier read. computeTier leaves its pick
 * in the result field, which applyTier then adds. applyAdjust keeps its clamped base, adjust and
 * floor in fields.
 */
package com.PririLin.FullAPI;

class TieredAmounts
  {
    protected long      tierIndex;
    protected long      defaultTier;
    protected long      tier2;
    protected long      tier3;
    protected long      tier4;
    protected long      tier5;
    protected long      tier6;
    protected long      base;
    protected long      adjust;
    protected long      floor;
    /**
     * Last pick made by computeTier; applyTier adds it to the value.
     */
    protected  long     result = 0;
    private boolean     useTier = false;
    private boolean     percentMode = false;
    private static String   literals;

    static 
      {
        // Builds the string that setUseTier compares against, XORing each character with a key
        // chosen by its position modulo 5.
        char[]  charArray = "".toCharArray ();
        int     length = charArray.length;
        int     x = 0;

        // every character is xored with a key cycling over five values;
        while (length > x)
          {
            char  c = charArray[x];

            switch (x % 5)
              {        
                default: 
                    c ^= 86;
                break;                              

                case 1:
                    c ^= 121;
                break;

                case 2:
                    c ^= 119;
                break;
                        
                case 3:
                    c ^= 89;
                break;

                case 0:
                    c ^= 80;
              }
            charArray[x++] = c;
          }
        TieredAmounts.literals = new String (charArray).intern ();
      }

    protected void    setPercentMode (boolean flag)
      {
        percentMode = flag;
      }

    protected void    setUseTier (String flag)
      {
        // The tier index is used only when the flag sorts strictly after the stored string.
        useTier = (flag.compareTo (TieredAmounts.literals) > 0);
      }

    protected long    computeTier ()
      {
        // With useTier, tierIndex 2 to 6 selects tier2 to tier6. Without it, defaultTier selects
        // in the same way. Any other number gives 0, and with controlFlag at zero the first match
        // returns at once.
        result = 0;
        if (useTier)
          {
            if (tierIndex == 2)
              {
                result = tier2;
                if (RegistrationException.controlFlag == 0)
                    return (result);
              }
            if (tierIndex == 3)
              {
                result = tier3;
                if (RegistrationException.controlFlag == 0)
                    return (result);
              }
            if (tierIndex == 4)
              {
                result = tier4;
                if (RegistrationException.controlFlag == 0)
                    return (result);
              }

            if (tierIndex == 5)
              {
                result = tier5;
                if (RegistrationException.controlFlag == 0)
                    return (result);
              }
            // a tier index other than 2 to 6 leaves the result at zero
            if (tierIndex != 6)
                return (result);
            result = tier6;
            if (RegistrationException.controlFlag == 0)
                return (result);
          }
        // With controlFlag at zero this point is reached only without useTier, because every
        // tierIndex path returns earlier.
        if (defaultTier == 2)
          {
            result = tier2;
            if (RegistrationException.controlFlag == 0)
                return (result);
          }
        if (defaultTier == 3)
          {
            result = tier3;
            if (RegistrationException.controlFlag == 0)
                return (result);
          }
        if (defaultTier == 4)
          {
            result = tier4;
            if (RegistrationException.controlFlag == 0)
                return (result);
          }
        if (defaultTier == 5)
          {
            result = tier5;
            if (RegistrationException.controlFlag == 0)
                return (result);
          }
        if (defaultTier == 6)
            result = tier6;
        return (result);
      }

    protected long    applyTier (long value)
      {
        long    result = value;

        // Percent mode takes tierIndex under useTier and defaultTier otherwise. For example, 2500
        // * 4 / 100 = 100; multiplying first avoids losing small values to truncation.
        if (percentMode)
          {
            if (useTier)
              {
                result = (value * tierIndex / 100);
                if (RegistrationException.controlFlag == 0)
                    return (result);
              }
            result = (value * defaultTier / 100);
            if (RegistrationException.controlFlag == 0)
                return (result);
          }
        // Outside percent mode the tier amount is added and the sum is floored at 0: value 100
        // with tier -300 gives 0.
        computeTier ();
        result += this.result;
        if (result < 0)
            result = 0;
        return (result);
      }

    protected long    clampStep (long maxValue, long minValue, long step)
      {
        // The step's size is capped at half of minValue and the result floored at 0: max 1000, min
        // 300 and step -400 give 1000 - 150 = 850.
        long    result = maxValue;
        long    sign = 1;
        long    half;

        if (step < 0)
            sign = -1;
        step = Math.abs (step);
        half = minValue / 2;
        if (step > half)
            step = half;
        result += (step * sign);
        if (result < 0)
            result = 0;
        return (result);
      }

    protected long    applyAdjust (long base, long floor, long adjust)
      {
        long    sign = 1;

        // The adjustment is capped at half the base. For example, base 1000 with adjust -700
        // becomes -500 and leaves a base of 500.
        this.base = base;
        this.adjust = adjust;
        if (this.adjust < 0)
            sign = -1;
        this.adjust = Math.abs (this.adjust);
        long    half = this.base / 2;
        if (this.adjust > half)
            this.adjust = half;
        this.adjust *= sign;
        this.base += this.adjust;
        // A non-negative base cannot go below zero here, since the step is at most half of it. The
        // shortfall is added to adjust and the base becomes 0.
        if (this.base < 0)
          {
            this.adjust += Math.abs (this.base);
            this.base = 0;
          }
        this.floor = floor;
        // A floor of -1 zeroes the base, floor and adjust; with controlFlag at zero it returns 0
        // at once.
        if (this.floor == -1)
          {
            this.base = 0;
            this.floor = 0;
            this.adjust = 0;
            if (RegistrationException.controlFlag == 0)
                return (this.base);
          }
        // The floor is capped at half the adjusted base, so base 500 with floor 300 gives 500 +
        // 250 = 750.
        if (this.base > 0)
          {
            sign = 1;
            half = this.base / 2;
            if (this.floor < 0)
                sign = -1;
            this.floor = Math.abs (this.floor);
            if (this.floor > half)
                this.floor = half;
            this.floor *= sign;
            this.base += this.floor;
            if (this.base < 0)
              {
                this.floor += Math.abs (this.base);
                this.base = 0;
              }
          }
        return (this.base);
      }
  }
