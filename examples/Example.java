import com.ibm.datatools.optim.integration.util.DefaultStringsProvider;
import com.ibm.datatools.optim.integration.util.IStringsProvider;

/**
 * Prints each policy type with its label, then the policy suggested for the masking function given
 * as the argument, with its label and its masking function.
 */
public class Example {
	public static void main(String[] args) {
		IStringsProvider provider = new DefaultStringsProvider();
		// Null filters list every policy type.
		for (String typeId : provider.getPolicyTypeIds(null, null, null, null)) {
			System.out.println(typeId + " - " + provider.getLabel(typeId));
		}
		// With no argument this throws ArrayIndexOutOfBoundsException, but only after the type
		// list has printed.
		String policyId = provider.getSuggestedPolicyId(args[0]);
		if (policyId == null) {
			System.out.println("No policy matches " + args[0]);
		} else {
			System.out.println(policyId + " - " + provider.getLabel(policyId) + " - " + provider.getPrivacyFunction(null, policyId));
		}
	}
}
