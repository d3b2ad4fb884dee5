/*
 * Groups three string lists: institution characteristics, education natures and school types.
 * TypeListEvent carries an instance together with its success flag. Each list is stored and
 * returned as the same reference, so editing a returned list changes this object, and an unset
 * list stays null.
 */
package com.leon.base.model.gaokao;

import java.util.List;

public class TypeData {
    private List<String> characteristicsInstitutions;
    private List<String> natureEducations;
    private List<String> schoolTypes;
    public List<String> getCharacteristicsInstitutions() {
        return characteristicsInstitutions;
    }
    public void setCharacteristicsInstitutions(List<String> characteristicsInstitutions) {
        this.characteristicsInstitutions = characteristicsInstitutions;
    }
    public List<String> getNatureEducations() {
        return natureEducations;
    }
    public void setNatureEducations(List<String> natureEducations) {
        this.natureEducations = natureEducations;
    }
    public List<String> getSchoolTypes() {
        return schoolTypes;
    }
    public void setSchoolTypes(List<String> schoolTypes) {
        this.schoolTypes = schoolTypes;
    }
}
