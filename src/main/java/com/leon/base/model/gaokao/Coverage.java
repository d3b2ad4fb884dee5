package com.leon.base.model.gaokao;

/**
 * Coverage of one subject combination (json: coverageRate, advantage, disadvantage,
 * suitableForExaminees).
 */
public class Coverage {
    private String coverageRate;//专业覆盖率
    private String advantage;//优势
    private String disadvantage;//劣势
    private String suitableForExaminees;//适合考生

    public String getCoverageRate() {
        return coverageRate;
    }

    public String getAdvantage() {
        return advantage;
    }

    public String getDisadvantage() {
        return disadvantage;
    }

    public String getSuitableForExaminees() {
        return suitableForExaminees;
    }
}
