/*
 * Serves fixed catalogs of masking-policy identifiers and maps each policy id to a
 * masking-function string and back. A static sorted map groups the policy-id arrays by policy-type
 * id, and the list methods read from it. Labels come from the resource loader. The two function
 * maps are instance state built lazily on first lookup; the reverse map is derived from the
 * forward one, so the forward map has to be built first.
 */
package com.ibm.datatools.optim.integration.util;

import com.ibm.datatools.optim.integration.util.resources.ResourceLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DefaultStringsProvider implements IStringsProvider {
	/**
	 * Forward map from policy id to function text; stays null until the first getPrivacyFunction
	 * or getSuggestedPolicyId call on this instance.
	 */
	private Map<String,String> policyFunctionMap = null;
	/**
	 * Reverse map from function text to policy id, inverted from policyFunctionMap; all 32
	 * function strings are distinct, so no entry is lost in the inversion.
	 */
	private Map<String,String> functionPolicyMap = null;

	/**
	 * Shared by all instances and filled once in the static block; as a TreeMap it returns
	 * policy-type ids in sorted order (age, ccn, email, random, sequence, shuffle, ssn).
	 */
	private static Map<String,String[]> policyTypePoliciesMap = null;
	/**
	 * Only getVersionIds reads this, and it returns a copy.
	 */
	private static final String[] versionIds = { "http://www.ibm.com/nex/product/version/distributed" };
	private static final String[] classificationIds = { "http://www.ibm.com/nex/classification/none","http://www.ibm.com/nex/classification/pii","http://www.ibm.com/nex/classification/confidential" };
	private static final String[] enforcementIds = { "http://www.ibm.com/nex/enforcement/notrequired","http://www.ibm.com/nex/enforcement/bestpractice","http://www.ibm.com/nex/enforcement/required" };
	/**
	 * Each policy array below is the value for one policy-type key in the static block, and every
	 * id in them also has an entry in initPolicyFunctionMap.
	 */
	private static final String[] ssnPolicyIds = { "http://www.ibm.com/nex/policy/randomssn","http://www.ibm.com/nex/policy/randomssndashes","http://www.ibm.com/nex/policy/randomssnarea",
												   "http://www.ibm.com/nex/policy/randomssngroup",
												   "http://www.ibm.com/nex/policy/randomssnareagroup",
												  "http://www.ibm.com/nex/policy/randomssnareagroupdashes" };
	private static final String[] creditCardPolicyIds = { "http://www.ibm.com/nex/policy/randomccnissuer","http://www.ibm.com/nex/policy/randomccnissuer4",
		                                                  "http://www.ibm.com/nex/policy/randomccnissuer6"};
	private static final String[] emailPolicyIds = { "http://www.ibm.com/nex/policy/randomemail","http://www.ibm.com/nex/policy/randomemaillower","http://www.ibm.com/nex/policy/randomemailupper" };
	private static final String[] agePolicyIds = { "http://www.ibm.com/nex/policy/age1d","http://www.ibm.com/nex/policy/age1m", "http://www.ibm.com/nex/policy/age1y",
		                                           "http://www.ibm.com/nex/policy/age1d1m1y", "http://www.ibm.com/nex/policy/age2d", "http://www.ibm.com/nex/policy/age2m",
		                                           "http://www.ibm.com/nex/policy/age2y", "http://www.ibm.com/nex/policy/age2d2m2y" };
	private static final String[] shufflePolicyIds = { "http://www.ibm.com/nex/policy/shuffle","http://www.ibm.com/nex/policy/shuffleretry" };
	private static final String[] randomPolicyIds = { "http://www.ibm.com/nex/policy/random1to7","http://www.ibm.com/nex/policy/random1to52",
		                                              "http://www.ibm.com/nex/policy/random1to365","http://www.ibm.com/nex/policy/random1to1000",
		                                              "http://www.ibm.com/nex/policy/random1000to10000","http://www.ibm.com/nex/policy/random10000to99999" };
	private static final String[] sequencePolicyIds = { "http://www.ibm.com/nex/policy/sequence01","http://www.ibm.com/nex/policy/sequence11",
		                                                "http://www.ibm.com/nex/policy/sequence13", "http://www.ibm.com/nex/policy/sequence15" };

	static {
		policyTypePoliciesMap = new TreeMap<String,String[]>();
		policyTypePoliciesMap.put("http://www.ibm.com/nex/policytype/age",agePolicyIds);
		policyTypePoliciesMap.put("http://www.ibm.com/nex/policytype/ccn",creditCardPolicyIds);
		policyTypePoliciesMap.put("http://www.ibm.com/nex/policytype/email",emailPolicyIds);
		policyTypePoliciesMap.put("http://www.ibm.com/nex/policytype/random",randomPolicyIds);
		policyTypePoliciesMap.put("http://www.ibm.com/nex/policytype/sequence",sequencePolicyIds);
		policyTypePoliciesMap.put("http://www.ibm.com/nex/policytype/shuffle",shufflePolicyIds);
		policyTypePoliciesMap.put("http://www.ibm.com/nex/policytype/ssn",ssnPolicyIds);
	}
	
	
	//Get the list of classification ids.
	public List<String> getClassificationIds() {
		// Arrays.asList gives a fixed-size view of the static array, so add or remove on the
		// result throws UnsupportedOperationException.
		return Arrays.asList(classificationIds);
	}
	
	//Get the list of enforcement Ids (the same for every classification)
	public List<String> getEnforcementIds(String classificationId) {
		// The classification argument is ignored; every classification gets the same three ids.
		return  Arrays.asList(enforcementIds);
	}
		
	//Get the label string for a given Id, or null when no resource is found
	public String getLabel(String id) {
		String retString  = ResourceLoader.getResourceLoader().queryString(id);
		if (retString == "NO_RESOURCE_FOUND") {
			return null;
		} else {
			return retString;
		}
	}
	
	//get the policy ID list
	public List<String> getPolicyIds(String classificationId, String enforcementId,String policyTypeId) {
		if (policyTypeId == null) {
			// A null type means no filter, so all 32 policy ids are returned.
			return getAllPolicies();
		}
		String [] policyArray = policyTypePoliciesMap.get(policyTypeId);
		if (policyArray == null) {
			// An unrecognized policy-type id yields null rather than an empty list, so callers
			// must check for null.
			return null;
		} else {
			return  Arrays.asList(policyArray);
		}
	}
	
	//Get all of the policy ID list
	public List<String> getAllPolicies() {
		ArrayList<String> retList = new ArrayList<String>();
		// Walks the types in the TreeMap's sorted key order, so the result is the 8 age ids, then
		// 3 ccn, 3 email, 6 random, 4 sequence, 2 shuffle and 6 ssn ids.
		for (String[] subList : policyTypePoliciesMap.values()) {
			retList.addAll(Arrays.asList(subList));
		}
		return retList;
	}
	
	/**
	 * Ignores all four arguments and returns a new, modifiable list of the seven policy-type keys
	 * in sorted order.
	 */
	public List<String> getPolicyTypeIds(String classificationId, String enforcementId,String dataType,String atomicDomainName) {
		ArrayList<String> retList = new ArrayList<String>();
		retList.addAll(policyTypePoliciesMap.keySet());
		return retList;
	}
	
	@Override
	public List<String> getVersionIds() {
		ArrayList<String> retList = new ArrayList<String>();
		// Copies into a new ArrayList, so callers may change the result without touching the
		// static array.
		for (String id : versionIds) {
			retList.add(id);
		}
		return retList;
	}

	@Override
	public String getPrivacyFunction(String optimVersionId,String policyId) {
		if (policyFunctionMap == null) {
			initPolicyFunctionMap();
		}
		return (policyFunctionMap.get(policyId));
	}

	@Override
	public String getSuggestedPolicyId(String maskingMethod) {
		// The reverse map is built by inverting the forward map, so the forward map must exist
		// before initFunctionPolicyMap runs.
		if (functionPolicyMap == null) {
			if (policyFunctionMap == null) {
				initPolicyFunctionMap();
			}
			initFunctionPolicyMap();
		}
		// Trimming means " SEQ(1,3) " finds the sequence13 policy, but the inner text must match
		// exactly, so "RAND(1, 7)" does not match "RAND(1,7)". A maskingMethod that matches no
		// function gives null.
		return (functionPolicyMap.get(maskingMethod.trim()));
	}

	/**
	 * Each call replaces policyFunctionMap with a new map; functionPolicyMap is not rebuilt here,
	 * so once it has been built it keeps the inversion of the earlier forward map.
	 */
	public void initPolicyFunctionMap() {
		policyFunctionMap = new HashMap<String,String>();
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomssn","TRANS SSN('=n')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomssndashes","TRANS SSN('=-')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomssnarea","TRANS SSN('=r')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomssngroup","TRANS SSN('=v')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomssnareagroup","TRANS SSN('=rv')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomssnareagroupdashes","TRANS SSN('=rv-')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomccnissuer","TRANS CCN('=n')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomccnissuer4","TRANS CCN('=r')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomccnissuer6","TRANS CCN('=6')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomemail","TRANS EML('=n')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomemaillower","TRANS EML('=nl')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/randomemailupper","TRANS EML('=nu')");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/age1d","AGE(+1d)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/age1m","AGE(+1m)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/age1y","AGE(+1y)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/age1d1m1y","AGE(+1d,+1m,+1y)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/age2d","AGE(+2d)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/age2m","AGE(+2m)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/age2y","AGE(+2y)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/age2d2m2y","AGE(+2d,+2m,+2y)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/shuffle","SHUFFLE");
		// The retry count is fixed at 12 here; no other entry sets a retry count.
		policyFunctionMap.put("http://www.ibm.com/nex/policy/shuffleretry","SHUFFLE(RETRY=12)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/random1to7","RAND(1,7)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/random1to52","RAND(1,52)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/random1to365","RAND(1,365)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/random1to1000","RAND(1,1000)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/random1000to10000","RAND(1000,10000)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/random10000to99999","RAND(10000,99999)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/sequence01","SEQ(0,1)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/sequence11","SEQ(1,1)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/sequence13","SEQ(1,3)");
		policyFunctionMap.put("http://www.ibm.com/nex/policy/sequence15","SEQ(1,5)");
	}
	
	/**
	 * Swaps key and value for each entry; if two policies ever shared a function string, the last
	 * one iterated from the HashMap would win.
	 */
	private void initFunctionPolicyMap() {
		functionPolicyMap = new HashMap<String,String>();
		for (Map.Entry<String, String> entry : policyFunctionMap.entrySet()) {
			functionPolicyMap.put(entry.getValue(),entry.getKey());
		}
	}

}
