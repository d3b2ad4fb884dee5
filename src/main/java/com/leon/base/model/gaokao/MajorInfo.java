/*
 * Holds one major's descriptive record as plain fields: classification and code, study length and
 * award, elective-subject advice, gender shares and employment rate, then longer prose sections
 * and employment distributions. Every value except the id is a String, so figures such as shares
 * and rates are kept exactly as supplied and are neither parsed nor validated here. There is only
 * the default constructor, so an instance starts with every field null and is filled through its
 * setters. Getters and setters do nothing beyond reading and writing the matching field.
 */
package com.leon.base.model.gaokao;

public class MajorInfo {
  /**
   * A boxed Long, so an unset id reads as null rather than zero, and unboxing it without a check
   * would throw.
   */
  private Long id;
  private String arrangement;//类别
  private String subjectCategories;//学科门类
  private String professionalCategory;//专业类
  private String majorName;//专业名称
  private String professionalCode;//专业代码
  private String lengthOfSchooling;//修读年限
  private String graduate;//毕业可获得
  private String suggestionsForElectiveSubjects;//选考科目建议
  private String firstImpression;//我对专业的第一印象
  /**
   * The shares are text, not numbers; any sum or comparison of the two must parse them first and
   * handle values that do not parse.
   */
  private String proportionOfMaleStudents;//男生占比
  private String proportionOfFemaleStudents;//女生占比
  /**
   * Also text, so a percent sign or other formatting stays part of the value.
   */
  private String employmentRate;//就业率

  private String whatIsTheProfession;//什么是本专业
  private String whatIsYourMajor;//主要学习课程
  private String whatDoesTheProfessionDo;//学完可从事工作
  private String employmentDestinations;//主要就业去向
  /**
   * The three distribution fields are single strings, unlike the structured MajorIndustryPercent
   * and MajorPostDistribution types; splitting them into parts is left to the reader of the value.
   */
  private String distributionOfEmploymentAreas;//就业地区分布
  private String distributionOfEmploymentIndustries;//就业行业分布
  private String distributionOfEmploymentPositions;//就业岗位分布
  /**
   * The getter for arrangement is placed before the id accessors, but each accessor touches only
   * its own field, so their order has no effect.
   */
  public String getArrangement() {
    return arrangement;
  }
  public Long getId() {
    return id;
  }
  public void setId(Long id) {
    this.id = id;
  }
  public void setArrangement(String arrangement) {
    this.arrangement = arrangement;
  }
  public String getSubjectCategories() {
    return subjectCategories;
  }
  public void setSubjectCategories(String subjectCategories) {
    this.subjectCategories = subjectCategories;
  }
  public String getProfessionalCategory() {
    return professionalCategory;
  }
  public void setProfessionalCategory(String professionalCategory) {
    this.professionalCategory = professionalCategory;
  }
  public String getMajorName() {
    return majorName;
  }
  public void setMajorName(String majorName) {
    this.majorName = majorName;
  }
  public String getProfessionalCode() {
    return professionalCode;
  }
  public void setProfessionalCode(String professionalCode) {
    this.professionalCode = professionalCode;
  }
  public String getLengthOfSchooling() {
    return lengthOfSchooling;
  }
  public void setLengthOfSchooling(String lengthOfSchooling) {
    this.lengthOfSchooling = lengthOfSchooling;
  }
  public String getGraduate() {
    return graduate;
  }
  public void setGraduate(String graduate) {
    this.graduate = graduate;
  }
  public String getSuggestionsForElectiveSubjects() {
    return suggestionsForElectiveSubjects;
  }
  public void setSuggestionsForElectiveSubjects(String suggestionsForElectiveSubjects) {
    this.suggestionsForElectiveSubjects = suggestionsForElectiveSubjects;
  }
  public String getFirstImpression() {
    return firstImpression;
  }
  public void setFirstImpression(String firstImpression) {
    this.firstImpression = firstImpression;
  }
  public String getProportionOfMaleStudents() {
    return proportionOfMaleStudents;
  }
  public void setProportionOfMaleStudents(String proportionOfMaleStudents) {
    this.proportionOfMaleStudents = proportionOfMaleStudents;
  }
  public String getProportionOfFemaleStudents() {
    return proportionOfFemaleStudents;
  }
  public void setProportionOfFemaleStudents(String proportionOfFemaleStudents) {
    this.proportionOfFemaleStudents = proportionOfFemaleStudents;
  }
  public String getEmploymentRate() {
    return employmentRate;
  }
  public void setEmploymentRate(String employmentRate) {
    this.employmentRate = employmentRate;
  }
  public String getWhatIsTheProfession() {
    return whatIsTheProfession;
  }
  public void setWhatIsTheProfession(String whatIsTheProfession) {
    this.whatIsTheProfession = whatIsTheProfession;
  }
  public String getWhatIsYourMajor() {
    return whatIsYourMajor;
  }
  public void setWhatIsYourMajor(String whatIsYourMajor) {
    this.whatIsYourMajor = whatIsYourMajor;
  }
  public String getWhatDoesTheProfessionDo() {
    return whatDoesTheProfessionDo;
  }
  public void setWhatDoesTheProfessionDo(String whatDoesTheProfessionDo) {
    this.whatDoesTheProfessionDo = whatDoesTheProfessionDo;
  }
  public String getEmploymentDestinations() {
    return employmentDestinations;
  }
  public void setEmploymentDestinations(String employmentDestinations) {
    this.employmentDestinations = employmentDestinations;
  }
  public String getDistributionOfEmploymentAreas() {
    return distributionOfEmploymentAreas;
  }
  public void setDistributionOfEmploymentAreas(String distributionOfEmploymentAreas) {
    this.distributionOfEmploymentAreas = distributionOfEmploymentAreas;
  }
  public String getDistributionOfEmploymentIndustries() {
    return distributionOfEmploymentIndustries;
  }
  public void setDistributionOfEmploymentIndustries(String distributionOfEmploymentIndustries) {
    this.distributionOfEmploymentIndustries = distributionOfEmploymentIndustries;
  }
  public String getDistributionOfEmploymentPositions() {
    return distributionOfEmploymentPositions;
  }
  public void setDistributionOfEmploymentPositions(String distributionOfEmploymentPositions) {
    this.distributionOfEmploymentPositions = distributionOfEmploymentPositions;
  }
}
