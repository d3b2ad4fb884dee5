/*
 * Holds one university's profile as a mutable record: an id, a name, classification flags,
 * location and contact details, media accounts, program counts and satisfaction scores. Apart from
 * the Long id and the list of per-major satisfaction values, every field is a String. Flags,
 * counts, dates and percentages are therefore kept as text, and any parsing or checking is left to
 * the caller. Each field has a getter and a setter that only read or assign it. There is no
 * validation and no link between fields, so values can be set in any order, and a field that is
 * never set reads as null.
 */
package com.leon.base.model.gaokao;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a no-argument one and every field starts out null.
 * equals, hashCode and toString are not overridden, so two instances holding identical values
 * compare unequal and count as separate keys in a HashSet or HashMap.
 */
public class University {
    /**
     * Boxed Long rather than long, so it can be null before assignment; unboxing a null id into a
     * long, for example when comparing it with == against a primitive, throws
     * NullPointerException.
     */
    private Long id;

    private String schoolName;


    private String natureEducation;//办学性质

    private String newCollegeName;//学校新名称

    /**
     * Kept as text, so ordering by it with String.compareTo is lexical, not numeric: "10" sorts
     * before "9" because '1' is less than '9'.
     */
    private String ranking;

    /*
    * 是否属于985院校
    * */
    private String is985;

    /*
    * 是否属于211院校
    * */
    private String is211;

    //分类标准
    private String firstClassUniversities;
    /**
     * Like the other classification fields around it, this is free text with no fixed set of
     * allowed values; nothing here checks it against is985, is211 or isItDoubleFirstClass.
     */
    private String nationalProvincialHeavyDuty;
    private String undergraduateAssociateDegree;
    private String characteristicsInstitution; //院校特色
    private String isItANationalPriority;

    //是否是双一流
    private String isItDoubleFirstClass;
    //基本信息
    //省份
    private String provinceWhereItIsLocated;
    //城市
    private String city;
    //学校类型
    private String type;

    private String competentDepartment;
    private String detailedAddress;
    /**
     * enrollmentWebsite, officialWebsite and officialWebsiteNetwork are three independent strings;
     * none is validated as a URL, and setting one never fills in another.
     */
    private String enrollmentWebsite;
    //官网
    private String officialWebsite;
    private String officialWebsiteNetwork;
    /**
     * Stored separately from recruitmentHotline, mailBox and postalAddress below, and nothing
     * keeps these contact fields in step with each other.
     */
    private String contactInformation;
    //联系方式电话
    private String recruitmentHotline;
    //邮箱
    private String mailBox;
    private String postalAddress;//邮政地址

    //公众号
    private String nameOfOfficialAccount;
    /**
     * Related to nameOfOfficialAccount only by position; the two go through separate setters, so
     * one can be null while the other holds a value.
     */
    private String officialAccount;



    //总体表现
    //重点学科评估结果
    private String evaluationResults;
    /**
     * No length limit applies, so a full introduction text is held as one String.
     */
    private String universityIntroduction;
    //院徽
    private String schoolEmblem;
    //关注数
    private String numberOfFollowers;
    //建校时间
    private String establishmentTime;
    //女生人数占比
    private String proportionOfFemaleStudents;
    //男生人数占比
    private String proportionOfMaleStudents;



    //拥有硕士授权学科（学位类型/学科/门数）
    private String masterProgram;
    //博士点 博士点的数量
    private String doctoralProgram;
    //国特
    private String nationalCharacteristicMajors;
    //省特
    private String provincialCharacteristicMajors;
    //官方微博账号
    private String officialWeiboAccount;
    //微博链接
    private String weiboLink;




    //本科教学评估
    //总体满意度
    private String overallSatisfaction;
    //专业满意度
    private String professionalSatisfaction;
    //专业满意度数组
    private List<String> professionalSatisfactionArray;
    //专业推荐人数
    private String numberOfProfessionalRecommendations;
    //专业推荐指数
    private String professionalRecommendationIndex;

    /**
     * Returns the stored list object itself, not a copy, so a caller that adds or removes entries
     * changes this record; returns null until the setter has been called.
     */
    public List<String> getProfessionalSatisfactionArray() {
        return professionalSatisfactionArray;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through the
     * getter; the list is not checked against the single professionalSatisfaction string.
     */
    public void setProfessionalSatisfactionArray(List<String> professionalSatisfactionArray) {
        this.professionalSatisfactionArray = professionalSatisfactionArray;
    }

    public String getNatureEducation() {
        return natureEducation;
    }

    public void setNatureEducation(String natureEducation) {
        this.natureEducation = natureEducation;
    }

    public String getCharacteristicsInstitution() {
        return characteristicsInstitution;
    }

    public void setCharacteristicsInstitution(String characteristicsInstitution) {
        this.characteristicsInstitution = characteristicsInstitution;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getNewCollegeName() {
        return newCollegeName;
    }

    public void setNewCollegeName(String newCollegeName) {
        this.newCollegeName = newCollegeName;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getProvinceWhereItIsLocated() {
        return provinceWhereItIsLocated;
    }

    public void setProvinceWhereItIsLocated(String provinceWhereItIsLocated) {
        this.provinceWhereItIsLocated = provinceWhereItIsLocated;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Under JavaBeans naming this get/set pair exposes a property called is985, the same as the
     * field, so bean-based mappers treat it as a String property, not a boolean one.
     */
    public String getIs985() {
        return is985;
    }

    public void setIs985(String is985) {
        this.is985 = is985;
    }

    public String getIs211() {
        return is211;
    }

    public void setIs211(String is211) {
        this.is211 = is211;
    }

    public String getFirstClassUniversities() {
        return firstClassUniversities;
    }

    public void setFirstClassUniversities(String firstClassUniversities) {
        this.firstClassUniversities = firstClassUniversities;
    }

    /**
     * isItArt is declared further down the class; fields are in scope throughout the class body,
     * so reading it here before its declaration is legal.
     */
    public String getIsItArt() {
        return isItArt;
    }

    public void setIsItArt(String isItArt) {
        this.isItArt = isItArt;
    }

    public String getNationalProvincialHeavyDuty() {
        return nationalProvincialHeavyDuty;
    }

    public void setNationalProvincialHeavyDuty(String nationalProvincialHeavyDuty) {
        this.nationalProvincialHeavyDuty = nationalProvincialHeavyDuty;
    }

    public String getUndergraduateAssociateDegree() {
        return undergraduateAssociateDegree;
    }

    public void setUndergraduateAssociateDegree(String undergraduateAssociateDegree) {
        this.undergraduateAssociateDegree = undergraduateAssociateDegree;
    }

    /**
     * Same forward reference as getIsItArt, here to researchRecommendationRate, which is declared
     * below.
     */
    public String getResearchRecommendationRate() {
        return researchRecommendationRate;
    }

    public void setResearchRecommendationRate(String researchRecommendationRate) {
        this.researchRecommendationRate = researchRecommendationRate;
    }

    public String getNationalCharacteristicMajors() {
        return nationalCharacteristicMajors;
    }

    public void setNationalCharacteristicMajors(String nationalCharacteristicMajors) {
        this.nationalCharacteristicMajors = nationalCharacteristicMajors;
    }

    public String getProvincialCharacteristicMajors() {
        return provincialCharacteristicMajors;
    }

    public void setProvincialCharacteristicMajors(String provincialCharacteristicMajors) {
        this.provincialCharacteristicMajors = provincialCharacteristicMajors;
    }

    //艺术类
    private String isItArt;

    //是否开设研究升学推荐的专业
    private String researchRecommendationRate;

    public String getIsItANationalPriority() {
        return isItANationalPriority;
    }

    public void setIsItANationalPriority(String isItANationalPriority) {
        this.isItANationalPriority = isItANationalPriority;
    }

    /**
     * Reads worldClass, which is declared after this pair; like the other fields, it is null until
     * setWorldClass runs.
     */
    public String getWorldClass() {
        return worldClass;
    }

    public void setWorldClass(String worldClass) {
        this.worldClass = worldClass;
    }

    public String getIsItDoubleFirstClass() {
        return isItDoubleFirstClass;
    }

    public void setIsItDoubleFirstClass(String isItDoubleFirstClass) {
        this.isItDoubleFirstClass = isItDoubleFirstClass;
    }

    //世界级
    private String worldClass;


    public String getMasterProgram() {
        return masterProgram;
    }

    public void setMasterProgram(String masterProgram) {
        this.masterProgram = masterProgram;
    }

    public String getDoctoralProgram() {
        return doctoralProgram;
    }

    public void setDoctoralProgram(String doctoralProgram) {
        this.doctoralProgram = doctoralProgram;
    }

    /**
     * Returned exactly as stored, as text rather than a date type, so any date arithmetic needs
     * the caller to parse it first.
     */
    public String getEstablishmentTime() {
        return establishmentTime;
    }

    public void setEstablishmentTime(String establishmentTime) {
        this.establishmentTime = establishmentTime;
    }

    /**
     * The female and male proportions are separate strings, and nothing checks that they parse as
     * numbers or that together they make up the whole, so "60%" and "50%" can both be stored.
     */
    public String getProportionOfFemaleStudents() {
        return proportionOfFemaleStudents;
    }

    public void setProportionOfFemaleStudents(String proportionOfFemaleStudents) {
        this.proportionOfFemaleStudents = proportionOfFemaleStudents;
    }

    public String getProportionOfMaleStudents() {
        return proportionOfMaleStudents;
    }

    public void setProportionOfMaleStudents(String proportionOfMaleStudents) {
        this.proportionOfMaleStudents = proportionOfMaleStudents;
    }

    public String getRecruitmentHotline() {
        return recruitmentHotline;
    }

    public void setRecruitmentHotline(String recruitmentHotline) {
        this.recruitmentHotline = recruitmentHotline;
    }

    public String getMailBox() {
        return mailBox;
    }

    public void setMailBox(String mailBox) {
        this.mailBox = mailBox;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public String getEvaluationResults() {
        return evaluationResults;
    }

    public void setEvaluationResults(String evaluationResults) {
        this.evaluationResults = evaluationResults;
    }

    public String getUniversityIntroduction() {
        return universityIntroduction;
    }

    public void setUniversityIntroduction(String universityIntroduction) {
        this.universityIntroduction = universityIntroduction;
    }

    public String getSchoolEmblem() {
        return schoolEmblem;
    }

    public void setSchoolEmblem(String schoolEmblem) {
        this.schoolEmblem = schoolEmblem;
    }

    /**
     * The follower count is held as a String; doing arithmetic on it needs a parse such as
     * Integer.parseInt, which throws NumberFormatException on non-digit text like "12,000".
     */
    public String getNumberOfFollowers() {
        return numberOfFollowers;
    }

    public void setNumberOfFollowers(String numberOfFollowers) {
        this.numberOfFollowers = numberOfFollowers;
    }

    public String getCompetentDepartment() {
        return competentDepartment;
    }

    public void setCompetentDepartment(String competentDepartment) {
        this.competentDepartment = competentDepartment;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getOfficialWebsiteNetwork() {
        return officialWebsiteNetwork;
    }

    public void setOfficialWebsiteNetwork(String officialWebsiteNetwork) {
        this.officialWebsiteNetwork = officialWebsiteNetwork;
    }

    public String getEnrollmentWebsite() {
        return enrollmentWebsite;
    }

    public void setEnrollmentWebsite(String enrollmentWebsite) {
        this.enrollmentWebsite = enrollmentWebsite;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getNameOfOfficialAccount() {
        return nameOfOfficialAccount;
    }

    public void setNameOfOfficialAccount(String nameOfOfficialAccount) {
        this.nameOfOfficialAccount = nameOfOfficialAccount;
    }

    public String getOfficialAccount() {
        return officialAccount;
    }

    public void setOfficialAccount(String officialAccount) {
        this.officialAccount = officialAccount;
    }

    public String getOfficialWeiboAccount() {
        return officialWeiboAccount;
    }

    public void setOfficialWeiboAccount(String officialWeiboAccount) {
        this.officialWeiboAccount = officialWeiboAccount;
    }

    public String getWeiboLink() {
        return weiboLink;
    }

    public void setWeiboLink(String weiboLink) {
        this.weiboLink = weiboLink;
    }

    public String getOverallSatisfaction() {
        return overallSatisfaction;
    }

    public void setOverallSatisfaction(String overallSatisfaction) {
        this.overallSatisfaction = overallSatisfaction;
    }

    public String getProfessionalSatisfaction() {
        return professionalSatisfaction;
    }

    public void setProfessionalSatisfaction(String professionalSatisfaction) {
        this.professionalSatisfaction = professionalSatisfaction;
    }

    /**
     * The recommendation count and the recommendation index are stored side by side, but neither
     * is derived from the other here; each changes only through its own setter.
     */
    public String getNumberOfProfessionalRecommendations() {
        return numberOfProfessionalRecommendations;
    }

    public void setNumberOfProfessionalRecommendations(String numberOfProfessionalRecommendations) {
        this.numberOfProfessionalRecommendations = numberOfProfessionalRecommendations;
    }

    public String getProfessionalRecommendationIndex() {
        return professionalRecommendationIndex;
    }

    public void setProfessionalRecommendationIndex(String professionalRecommendationIndex) {
        this.professionalRecommendationIndex = professionalRecommendationIndex;
    }
}
