package de.welderex.app.data.repositories

import de.welderex.app.data.models.EWAccount
import de.welderex.app.query.fragment.TermsFragment
import kotlin.Pair

// With an accepted version on the account, only the terms of that version count;
// otherwise the terms marked as current are picked.
object CurrentValidTermsSelector : (Pair<EWAccount, List<TermsFragment>>) -> TermsFragment? {
    override fun invoke(pair: Pair<EWAccount, List<TermsFragment>>): TermsFragment? =
        if (pair.first.termsDocumentAcceptedVersion != null) {
            // An unmatched accepted version yields null; current terms are not tried.
            pair.second.find { it.version == pair.first.termsDocumentAcceptedVersion }
        } else {
            // Null isCurrent counts as false; the first current entry wins.
            pair.second.find { it.current == true }
        }
}
