/*
 * Gives an empty body to every PatternView.OnPatternListener method, so a caller can subclass it
 * and override only the events it needs, as the pattern login fragment does with pattern
 * detection.
 */
package com.evmetro.component.login.pattern;

import com.evmetro.lib.patternview.PatternView;

import java.util.List;

public class SimpleOnPatternListener implements PatternView.OnPatternListener {

    @Override
    public void onPatternStart() {

    }

    @Override
    public void onPatternCleared() {

    }

    @Override
    public void onPatternCellAdded(List<PatternView.Cell> cells) {

    }

    @Override
    public void onPatternDetected(List<PatternView.Cell> cells) {

    }
}
