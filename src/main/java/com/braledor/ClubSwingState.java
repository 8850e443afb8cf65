/*
 * Declares a single no-argument hook, fightandflight$startSlowClubSwing, with no result.
 */
package com.braledor;

public interface ClubSwingState {
    void fightandflight$startSlowClubSwing();
}
