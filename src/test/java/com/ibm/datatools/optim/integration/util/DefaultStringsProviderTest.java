/*
 * Checks the default strings provider against its fixed ID lists, lookups and labels with JUnit
 * tests. Each test reads one list or lookup and compares it with literal expected values built
 * from a shared ID prefix. Two tests go across all IDs: one checks that each policy's masking
 * function leads back to that policy, and another checks that every listed ID has a label.
 */
package com.ibm.datatools.optim.integration.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DefaultStringsProviderTest {
	private static final String NEX = "http://www.ibm.com/nex/";

	/**
	 * JUnit creates a new test object for each test method, so each test gets its own provider.
	 */
	private final DefaultStringsProvider provider = new DefaultStringsProvider();

	@Test
	public void classificationIds() {
		assertEquals(Arrays.asList(NEX + "classification/none", NEX + "classification/pii", NEX + "classification/confidential"),
				provider.getClassificationIds());
	}

	@Test
	public void enforcementIdsAreTheSameForAnyClassification() {
		List<String> expected = Arrays.asList(NEX + "enforcement/notrequired", NEX + "enforcement/bestpractice", NEX + "enforcement/required");
		assertEquals(expected, provider.getEnforcementIds(NEX + "classification/pii"));
		assertEquals(expected, provider.getEnforcementIds(null));
	}

	@Test
	public void policyIdsOfOneTypeAllOrNone() {
		assertEquals(Arrays.asList(NEX + "policy/shuffle", NEX + "policy/shuffleretry"),
				provider.getPolicyIds(null, null, NEX + "policytype/shuffle"));
		// A null policy type returns all 32 policies, while an unknown type gives null, not an
		// empty list.
		assertEquals(32, provider.getPolicyIds(null, null, null).size());
		assertNull(provider.getPolicyIds(null, null, NEX + "policytype/unknown"));
	}

	@Test
	public void policyTypeIdsInKeyOrder() {
		List<String> expected = new ArrayList<String>();
		// The expected types are written in alphabetical order, and the provider must return them
		// in this order.
		for (String type : new String[] { "age", "ccn", "email", "random", "sequence", "shuffle", "ssn" }) {
			expected.add(NEX + "policytype/" + type);
		}
		assertEquals(expected, provider.getPolicyTypeIds(null, null, null, null));
	}

	@Test
	public void versionIds() {
		assertEquals(Arrays.asList(NEX + "product/version/distributed"), provider.getVersionIds());
	}

	@Test
	public void privacyFunctionOfPolicy() {
		assertEquals("TRANS CCN('=6')", provider.getPrivacyFunction(null, NEX + "policy/randomccnissuer6"));
		assertNull(provider.getPrivacyFunction(null, NEX + "policy/unknown"));
	}

	@Test
	public void suggestedPolicyOfTrimmedFunction() {
		// Spaces around the function are trimmed before matching, so "  RAND(1,7) " finds the
		// policy for "RAND(1,7)".
		assertEquals(NEX + "policy/random1to7", provider.getSuggestedPolicyId("  RAND(1,7) "));
		assertNull(provider.getSuggestedPolicyId("RAND(0,0)"));
	}

	@Test
	public void everyPolicyHasAFunctionThatLeadsBackToIt() {
		// Because each function must lead back to its own policy, no two policies may share a
		// function.
		for (String policyId : provider.getAllPolicies()) {
			String function = provider.getPrivacyFunction(null, policyId);
			assertNotNull(policyId, function);
			assertEquals(policyId, provider.getSuggestedPolicyId(function));
		}
	}

	@Test
	public void labelOfKnownAndUnknownId() {
		assertEquals("Credit card number", provider.getLabel(NEX + "policytype/ccn"));
		assertNull(provider.getLabel(NEX + "policytype/unknown"));
	}

	@Test
	public void everyListedIdHasALabel() {
		// Collects the IDs from every list method into one list, so each can be checked for a
		// label.
		List<String> ids = new ArrayList<String>(provider.getClassificationIds());
		ids.addAll(provider.getEnforcementIds(null));
		ids.addAll(provider.getVersionIds());
		ids.addAll(provider.getPolicyTypeIds(null, null, null, null));
		ids.addAll(provider.getAllPolicies());
		for (String id : ids) {
			assertNotNull(id, provider.getLabel(id));
		}
	}
}
