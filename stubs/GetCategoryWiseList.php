<?php
// Stand-in for the discount backend: the discounts of the POSTed CategoryID, from discounts.json.
$discounts = json_decode(file_get_contents(__DIR__ . '/discounts.json'), true);
$found = array_values(array_filter($discounts, fn($d) => $d['CategoryID'] === ($_POST['CategoryID'] ?? '')));
echo json_encode(['result' => $found ? 1 : 0, 'Message' => $found]);
