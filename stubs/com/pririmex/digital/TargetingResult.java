// Stand-in for the survey SDK's targeting result (outside code): the outcome, the survey's address and the error.
package com.pririmex.digital;

public class TargetingResult {
    public final TargetingResultStatus mTargetingResult;
    public final String mSurveyUrl;
    public final Throwable mError;
    public String mInterceptID;
    public String mCreativeID;
    public String mActionSetID;

    public TargetingResult(TargetingResultStatus targetingResult, String surveyUrl, Throwable error) {
        mTargetingResult = targetingResult;
        mSurveyUrl = surveyUrl;
        mError = error;
    }
}
