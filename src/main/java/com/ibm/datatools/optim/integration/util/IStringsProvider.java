package com.ibm.datatools.optim.integration.util;

import java.util.List;

/**
 * The IDs of classifications, enforcement levels, policy types, policies and versions, a label for
 * each ID, and the masking function behind each policy.
 */
public interface IStringsProvider {
	//Get the list of classification ids.
	public List<String> getClassificationIds();

	//Get the list of enforcement Ids for a classification
	public List<String> getEnforcementIds(String classificationId);

	//Get the label string for a given Id, or null when no resource is found
	public String getLabel(String id);

	//get the policy ID list
	public List<String> getPolicyIds(String classificationId, String enforcementId,String policyTypeId);

	//Get the list of policy type Ids
	public List<String> getPolicyTypeIds(String classificationId, String enforcementId,String dataType,String atomicDomainName);

	//Get the list of version Ids
	public List<String> getVersionIds();

	//Get the masking function of a policy, or null for an unknown policy
	public String getPrivacyFunction(String optimVersionId,String policyId);

	//Get the policy Id of a masking function, or null when no policy matches
	public String getSuggestedPolicyId(String maskingMethod);
}
