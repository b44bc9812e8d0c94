/*
 * Each test runs against a fresh manager holding two editions, with the first one made active. The
 * first edition has themes design and code and the projects Shop (P1) and Bank (P2); the second
 * has no themes or projects. The tests hand in work through the active edition and check lookups,
 * errors, missing-submission queries, progress text and listings.
 */
package project;

import static org.junit.Assert.*;

import exceptions.EditionAlreadyInListException;
import exceptions.InvalidIndexException;
import exceptions.InvalidProjectNameException;

import ma02_resources.project.Edition;
import ma02_resources.project.Project;
import ma02_resources.project.Submission;
import org.junit.Before;
import org.junit.Test;

public class CblManagementTest {
    private final CblManagement cbl = new CblManagement();
    private final Edition first = new Edition("2024", "design", "code");

    @Before
    public void setUp() throws Exception {
        cbl.addEdition(first);
        cbl.addEdition(new Edition("2025"));
        cbl.addProjectToEdition(0, "Shop", "P1", new String[]{"Ana", "Rui"});
        cbl.addProjectToEdition(0, "Bank", "P2", new String[]{"Eva"});
        cbl.setActiveEdition(0);
    }

    /**
     * Hands in a submission to the active edition; the arguments are code, then project name, then
     * theme.
     */
    private void submit(String code, String name, String theme) throws Exception {
        cbl.addProjectSubmissionToActiveEdition(new Submission("work"), code, name, theme);
    }

    @Test
    public void keepsEditions() throws Exception {
        assertThrows(EditionAlreadyInListException.class, () -> cbl.addEdition(first));
        assertSame(first, cbl.returnEdition(0));
        assertNull(cbl.returnEdition(2));
        // Removing index 0 removes the active edition, so the later submission fails for lack of
        // an active one, and only index 0 remains.
        cbl.removeEdition(0);
        assertEquals(1, cbl.returnNumberOfEditions());
        assertThrows(InvalidIndexException.class, () -> cbl.removeEdition(1));
        assertThrows(InvalidIndexException.class, () -> submit("P1", "Shop", "design"));
    }

    @Test
    public void addsProjects() throws Exception {
        assertEquals(2, cbl.returnNumberOfProjects(0));
    }

    @Test
    public void handsInWork() throws Exception {
        submit("P1", "Shop", "design");
        assertEquals(1, first.projects().get(0).tasks().get("design").size());
        // Shop exists but not under code P2, so no project matches.
        assertThrows(InvalidProjectNameException.class, () -> submit("P2", "Shop", "design"));
        // "test" is not one of the edition's themes, so there is no such task.
        assertThrows(InvalidIndexException.class, () -> submit("P1", "Shop", "test"));
    }

    @Test
    public void findsMissingSubmissions() throws Exception {
        submit("P1", "Shop", "design");
        submit("P1", "Shop", "code");
        submit("P2", "Bank", "design");
        // Shop has both themes submitted while Bank still has an empty code task, so only Bank is
        // returned. Only the first edition is listed, because the second has no projects.
        assertArrayEquals(new Project[]{first.projects().get(1)}, cbl.returnProjectsWithMissingSubmissions(0));
        assertArrayEquals(new Edition[]{first}, cbl.returnEditionsWithProjectsMissingSubmissionsInTasks());
    }

    @Test
    public void reportsProgress() throws Exception {
        submit("P1", "Shop", "design");
        assertEquals("Shop: 1 of 2 tasks submitted", cbl.returnProjectProgress(0, "P1"));
        assertNull(cbl.returnProjectProgress(0, "P9"));
        // Two projects with two themes each give four tasks, one of them submitted.
        assertEquals("2024: 1 of 4 tasks submitted", cbl.returnEditionProgress(0));
    }

    @Test
    public void lists() {
        assertEquals("2024 (active), projects: 2\n2025, projects: 0\n", cbl.listEditionInformation());
        // The second edition has no projects, so it shows only its name line.
        assertEquals("2024\n  Shop [P1] Ana, Rui\n  Bank [P2] Eva\n2025\n", cbl.listProjectInformationByEdition());
        assertEquals("2024\n  Shop: 0 of 2 tasks submitted\n  Bank: 0 of 2 tasks submitted\n2025\n",
                cbl.listProjectStatusByEdition());
    }
}
